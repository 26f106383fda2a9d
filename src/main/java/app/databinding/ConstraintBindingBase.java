package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * root holds the ConstraintLayout argument. It is stored apart from _root and need not be the same
 * view.
 */
public abstract class ConstraintBindingBase  extends ViewDataBinding  {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public ConstraintBindingBase(Object _bindingComponent, View _root, ConstraintLayout root) {
        super(_bindingComponent, _root, 0);
        this.root = root;
    }
}
