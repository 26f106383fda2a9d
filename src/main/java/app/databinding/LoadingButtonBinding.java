/*
 * Declares the abstract data-binding base for layouts built around a LoadingButton inside a
 * ConstraintLayout, plus one more view kept in mRoot. The three constructors differ in argument
 * order and type, and in how many observable fields they reserve.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velrano.reefmobile.presentation.base.BaseViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

public abstract class LoadingButtonBinding extends ViewDataBinding {

    public BaseViewModel mViewModel;
    /**
     * Holds an AppCompatImageView or a TextView, depending on which constructor ran.
     */
    public final View mRoot;
    public final LoadingButton mLoadingButton;
    public final ConstraintLayout mContainer;

    public LoadingButtonBinding(Object obj, View view, LoadingButton loadingButton, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.mLoadingButton = loadingButton;
        this.mRoot = appCompatImageView;
        this.mContainer = constraintLayout;
    }

    /**
     * Same fields and field count as the constructor above, but takes the container before the
     * image view.
     */
    public LoadingButtonBinding(Object obj, View view, LoadingButton loadingButton, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView) {
        super(obj, view, 0);
        this.mLoadingButton = loadingButton;
        this.mContainer = constraintLayout;
        this.mRoot = appCompatImageView;
    }

    /**
     * The only constructor that reserves an observable field (count 1); here mRoot gets the text
     * view.
     */
    public LoadingButtonBinding(Object obj, View view, TextView textView, LoadingButton loadingButton, ConstraintLayout constraintLayout) {
        super(obj, view, 1);
        this.mRoot = textView;
        this.mLoadingButton = loadingButton;
        this.mContainer = constraintLayout;
    }
}
