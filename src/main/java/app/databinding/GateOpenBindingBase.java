/*
 * Abstract base for a gate-open dialog binding, holding its button, icon, three text views and an
 * InfoDialogWindow view model field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.InfoDialogWindow;

public abstract class GateOpenBindingBase extends androidx.databinding.ViewDataBinding {
  public final Button actionButton;

  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView descriptionText;

  public InfoDialogWindow mViewModel;

  public GateOpenBindingBase(Object _bindingComponent, View _root,
      Button actionButton, ImageView iconImage, TextView titleText, TextView subtitleText,
      TextView descriptionText) {
    // Zero local field ids, so this binding registers no observables of its own.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
  }
}
