/*
 * Abstract base for the About screen binding. It holds the view model slot and the version label
 * view, and passes 0 to ViewDataBinding, so no local fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.velrano.reefmobile.presentation.about.AboutViewModel;

public abstract class AboutBinding extends ViewDataBinding {

  public AboutViewModel viewModel;

  public final AppCompatTextView versionLabel;

  public AboutBinding(Object _bindingComponent, View _root, AppCompatTextView versionLabel) {
    super(_bindingComponent, _root, 0);
    this.versionLabel = versionLabel;
  }
}
