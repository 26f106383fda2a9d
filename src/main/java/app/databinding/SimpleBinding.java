/*
 * Abstract binding that only passes the root and component on, with no observed slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {
    public SimpleBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }
}
