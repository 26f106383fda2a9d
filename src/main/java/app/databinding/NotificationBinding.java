/*
 * Abstract base for the notification binding, with three constructors that take the same five
 * views in different orders and types. Java picks the overload from the argument types, and that
 * choice also fixes the observed field count: 0 for the first constructor and 1 for the other two.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.events.CoreViewModel;

public abstract class NotificationBinding extends ViewDataBinding {

  public CoreViewModel viewModel;

  public final View imageView17;

  public final View btnOkay;

  public final TextView titleText;

  public final TextView descriptionText;

  public final View vw;

  /**
   * Arguments with a Button subclass first and an ImageView second match only this overload,
   * because the other two need an ImageView first.
   */
  public NotificationBinding(Object _bindingComponent, View _root,
      TextView btnOkay, View imageView17, TextView titleText, TextView descriptionText, View vw) {
    super(_bindingComponent, _root, 0);
    this.btnOkay = btnOkay;
    this.imageView17 = imageView17;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.vw = vw;
  }

  public NotificationBinding(Object _bindingComponent, View _root,
      ImageView imageView17, ImageView btnOkay, TextView titleText, TextView descriptionText, View vw) {
    super(_bindingComponent, _root, 1);
    this.imageView17 = imageView17;
    this.btnOkay = btnOkay;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.vw = vw;
  }

  public NotificationBinding(Object _bindingComponent, View _root,
      ImageView imageView17, TextView titleText, TextView descriptionText, TextView vw, View btnOkay) {
    super(_bindingComponent, _root, 1);
    this.imageView17 = imageView17;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.vw = vw;
    this.btnOkay = btnOkay;
  }
}
