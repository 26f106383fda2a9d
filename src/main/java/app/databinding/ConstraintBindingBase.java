package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * rootLayout holds the ConstraintLayout argument. It is stored apart from _root and need not be the same
 * view.
 */
public abstract class ConstraintBindingBase  extends ViewDataBinding  {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public ConstraintBindingBase(Object _bindingComponent, View _root, ConstraintLayout root) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = root;
    }
}
