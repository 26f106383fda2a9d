/*
 * Base for a binding with two text views. It keeps the two views passed in and tells
 * ViewDataBinding it observes no local fields (the 0), leaving the binding steps to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class TwoTextViewBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatTextView primaryTextView;
    public final AppCompatTextView secondaryTextView;

    public TwoTextViewBinding(Object bindingComponent, View root, AppCompatTextView primaryTextView, AppCompatTextView secondaryTextView) {
        super(bindingComponent, root, 0);
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
    }
}
