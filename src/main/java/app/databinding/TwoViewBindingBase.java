/*
 * Base for bindings holding a CoreViewModel and two views passed in by the subclass, which also
 * chooses the observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.events.CoreViewModel;

public abstract class TwoViewBindingBase  extends ViewDataBinding  {
    /**
     * Not final and not set by the constructor, so it stays null until assigned.
     */
    public CoreViewModel viewModel;
    public final View firstView;
    public final View secondView;
    public TwoViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, View firstView,
            View secondView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
