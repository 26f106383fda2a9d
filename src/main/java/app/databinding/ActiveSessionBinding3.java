/*
 * Holds direct references to the views of an active parking session layout, plus a view model slot
 * that this class never assigns. The abstract class only stores what its constructor receives: a
 * concrete subclass maps the inflated hierarchy and passes each view in. Callers then reach the
 * views through these final fields instead of looking them up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrano.reefmobile.presentation.myparking.activesession.ActiveSessionViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

public abstract class ActiveSessionBinding3 extends androidx.databinding.ViewDataBinding {
    public final LoadingButton loadingButton;
    public final ConstraintLayout rootLayout;
    public final ImageView icon;
    public final LinearLayout container;
    public final RelativeLayout relativeContainer;
    public final View separator;
    public final TextView statusText;
    public final TextView sessionText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView detailText;
    public final TextView valueText;
    public final TextView secondaryValueText;
    public final TextView actionText;
    public final TextView hintText;
    /**
     * Not final and not assigned in this class, so it stays null until other code sets it.
     */
    public ActiveSessionViewModel mViewModel;

    /**
     * Parameters arrive in the same order as the fields they fill. Several neighbouring parameters
     * share a type, so swapping two TextView or AppCompatTextView arguments still compiles but
     * wires the wrong view to a field.
     */
    public ActiveSessionBinding3(Object obj, View view, LoadingButton loadingButton, ConstraintLayout constraintLayout, ImageView imageView, LinearLayout linearLayout, RelativeLayout relativeLayout, View view2, TextView textView, TextView textView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        // The third argument tells the data binding base class how many observable local fields to
        // track, here 9. Field ids that a subclass registers must stay below that count.
        super(obj, view, 9);
        this.loadingButton = loadingButton;
        this.rootLayout = constraintLayout;
        this.icon = imageView;
        this.container = linearLayout;
        this.relativeContainer = relativeLayout;
        this.separator = view2;
        this.statusText = textView;
        this.sessionText = textView2;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.footerText = appCompatTextView3;
        this.detailText = appCompatTextView4;
        this.valueText = textView3;
        this.secondaryValueText = textView4;
        this.actionText = textView5;
        this.hintText = textView6;
    }
}
