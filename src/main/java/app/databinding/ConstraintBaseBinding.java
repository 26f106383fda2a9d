package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.r_2;

/**
 * Holds only the root ConstraintLayout and passes 0 as the first superclass argument.
 */
public abstract class ConstraintBaseBinding extends r_2 {
    public final ConstraintLayout rootView;

    public ConstraintBaseBinding(Object bindingComponent, View root, ConstraintLayout rootView) {
        super(0, root, bindingComponent);
        this.rootView = rootView;
    }
}
