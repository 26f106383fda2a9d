/*
 * Holds the two buttons of a contact support layout and a public view model field, passing the
 * root to the base class with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.velrano.reefmobile.presentation.help.contactsupport.ContactSupportViewModel;

public abstract class ContactSupportBinding extends ViewDataBinding {

  public ContactSupportViewModel viewModel;
  public final Button primaryButton;
  public final Button secondaryButton;

  public ContactSupportBinding(Object bindingComponent, View root, Button primaryButton, Button secondaryButton) {
    // The 0 is the number of observable fields this binding tracks, so no field change ever
    // reaches it.
    super(bindingComponent, root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }
}
