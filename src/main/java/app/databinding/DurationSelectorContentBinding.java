/*
 * Abstract binding base that keeps seven views of a duration selector content layout plus a view
 * model field for subclasses to fill. Two constructors set the same seven fields from parameters
 * in different orders and of different types. A subclass must match the order of the constructor
 * it calls, since the first takes lengthText as a LoadingButton and topDivider as a
 * ConstraintLayout while the second takes text views there.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.events.CoreViewModel;

import com.velrano.reefmobile.utils.customviews.LoadingButton;

public abstract class DurationSelectorContentBinding extends ViewDataBinding {

    public CoreViewModel viewModel;
    public final AppCompatImageView arrowIcon;
    public final AppCompatTextView titleText;
    public final TextView lengthText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView actionText;
    public final View topDivider;
    public final View bottomDivider;

    public DurationSelectorContentBinding(Object bindingComponent, View root, AppCompatImageView arrowIcon, LoadingButton lengthText, ConstraintLayout topDivider, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView actionText, View bottomDivider) {
        // The 0 passed to the base class is the count of observable fields tracked, so no field
        // change reaches this binding.
        super(bindingComponent, root, 0);
        this.arrowIcon = arrowIcon;
        this.lengthText = lengthText;
        this.topDivider = topDivider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Same seven fields as above, but here lengthText comes third and both dividers are passed as
     * AppCompatTextView.
     */
    public DurationSelectorContentBinding(Object bindingComponent, View root, AppCompatImageView arrowIcon, AppCompatTextView titleText, TextView lengthText, AppCompatTextView subtitleText, AppCompatTextView actionText, AppCompatTextView topDivider, AppCompatTextView bottomDivider) {
        super(bindingComponent, root, 0);
        this.arrowIcon = arrowIcon;
        this.titleText = titleText;
        this.lengthText = lengthText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
