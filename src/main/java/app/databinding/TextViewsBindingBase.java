/*
 * Abstract base for layouts that expose five AppCompatTextView fields, set once by the
 * constructor, and an untyped mViewModel field that subclasses may cast and assign.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class TextViewsBindingBase extends androidx.databinding.ViewDataBinding {
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    public final AppCompatTextView thirdTextView;
    public final AppCompatTextView fourthTextView;
    public final AppCompatTextView fifthTextView;
    /**
     * The row's item view model, for the layouts that bind one.
     */
    public Object mViewModel;

    /**
     * The 0 tells ViewDataBinding that this base registers no observable fields; subclasses pass
     * their views in the declared order.
     */
    public TextViewsBindingBase(Object _bindingComponent, View _root, AppCompatTextView firstTextView, AppCompatTextView secondTextView, AppCompatTextView thirdTextView, AppCompatTextView fourthTextView, AppCompatTextView fifthTextView) {
        super(_bindingComponent, _root, 0);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
    }
}
