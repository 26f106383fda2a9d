/*
 * Abstract binding base that exposes two text views of a layout, with no view model and no
 * observable slots at this level.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {
  public final TextView textFirst;

  public final TextView textSecond;

  public DualTextBinding(Object _bindingComponent, View _root, TextView textFirst,
      TextView textSecond) {
    super(_bindingComponent, _root, 0);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }
}
