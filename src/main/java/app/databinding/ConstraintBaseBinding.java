/*
 * Base binding that keeps the layout's ConstraintLayout root in a final field and passes
 * ViewDataBinding a local field count of 0, so it reserves no observable-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootView;

    public ConstraintBaseBinding(Object bindingComponent, View root, ConstraintLayout rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
    }
}
