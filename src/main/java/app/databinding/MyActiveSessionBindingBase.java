/*
 * Keeps the views of an active session layout as public final fields, plus a mutable view model
 * reference, so subclasses and callers reach them directly. The constructor forwards the binding
 * component and root to ViewDataBinding and stores each view exactly as passed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velrano.reefmobile.presentation.myparking.activesession.MyActiveSessionViewModel;

public abstract class MyActiveSessionBindingBase extends ViewDataBinding {
    /**
     * Left null here; it is not final, so other code can replace it after construction.
     */
    public MyActiveSessionViewModel viewModel;
    public final AppCompatButton actionButton;
    /**
     * A view field named root, separate from the root view given to the constructor.
     */
    public final ConstraintLayout root;
    public final ImageView icon;
    public final LinearLayout infoLayout;
    public final View divider;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView rateText;
    public final AppCompatTextView durationText;
    public final AppCompatTextView costText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView helpText;

    public MyActiveSessionBindingBase(Object _bindingComponent, View _root,
        AppCompatButton actionButton, ConstraintLayout root, ImageView icon,
        LinearLayout infoLayout, View divider, AppCompatTextView titleText,
        AppCompatTextView subtitleText, AppCompatTextView timeText, AppCompatTextView rateText,
        AppCompatTextView durationText, AppCompatTextView costText, AppCompatTextView statusText,
        AppCompatTextView helpText) {
        // Six local field slots are reserved in ViewDataBinding for observed objects.
        super(_bindingComponent, _root, 6);
        this.actionButton = actionButton;
        this.root = root;
        this.icon = icon;
        this.infoLayout = infoLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.rateText = rateText;
        this.durationText = durationText;
        this.costText = costText;
        this.statusText = statusText;
        this.helpText = helpText;
    }
}
