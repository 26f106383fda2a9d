/*
 * Abstract binding base that passes its component and root view to ViewDataBinding with zero
 * observable fields.
 */
package app.databinding;

import android.view.View;

public abstract class AbstractViewBinding extends androidx.databinding.ViewDataBinding {
    public AbstractViewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
