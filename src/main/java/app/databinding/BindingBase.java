/*
 * Base binding with no fields of its own that passes a zero observed-field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BindingBase  extends ViewDataBinding  {
    public BindingBase(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
