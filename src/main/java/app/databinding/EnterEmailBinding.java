/*
 * Abstract base for the enter-email screen binding. It holds the view model slot and six layout
 * views, and reserves three observed local fields, so a subclass can register observables under
 * ids 0 to 2.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velrano.reefmobile.presentation.account.entercredentials.EnterEmailViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

public abstract class EnterEmailBinding extends ViewDataBinding {

  public EnterEmailViewModel viewModel;

  public final LoadingButton submitButton;

  public final CheckBox termsCheckBox;

  public final ConstraintLayout rootLayout;

  public final TextInputEditText etEmailAddress;

  public final TextInputLayout emailLayout;

  public final TextView errorText;

  public EnterEmailBinding(Object _bindingComponent, View _root,
      LoadingButton submitButton, CheckBox termsCheckBox, ConstraintLayout rootLayout,
      TextInputEditText etEmailAddress, TextInputLayout emailLayout, TextView errorText) {
    // The 3 sets the size of the local observer table. Registering local field id 3 or higher
    // would index past its end.
    super(_bindingComponent, _root, 3);
    this.submitButton = submitButton;
    this.termsCheckBox = termsCheckBox;
    this.rootLayout = rootLayout;
    this.etEmailAddress = etEmailAddress;
    this.emailLayout = emailLayout;
    this.errorText = errorText;
  }
}
