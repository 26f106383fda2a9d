package app.databinding;

import android.view.View;

/**
 * Declares no view fields; subclasses add their own.
 */
public abstract class AbstractViewBinding extends androidx.databinding.r_2 {
    public AbstractViewBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
