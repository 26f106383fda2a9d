/*
 * Abstract base that holds a CoreViewModel and six views under fixed names: header, action,
 * footer, title, content and detail. Four constructors accept different concrete view types for
 * those slots. They pass ViewDataBinding a local field count of 0, one the caller chooses, 2 and 0
 * respectively. Every constructor assigns all six final fields, so a subclass picks the one that
 * matches its layout's view types.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.events.CoreViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

public abstract class DetailBaseBinding extends ViewDataBinding {
    public CoreViewModel mViewModel;
    public final View headerView;
    public final View actionView;
    public final View footerView;
    public final TextView titleText;
    public final View contentView;
    public final View detailView;

    /**
     * The parameter order differs from the field order: titleText comes third and footerView
     * fourth.
     */
    public DetailBaseBinding(Object bindingComponent, View root, AppCompatTextView headerView, AppCompatTextView actionView, TextView titleText, AppCompatTextView footerView, AppCompatTextView contentView, AppCompatTextView detailView) {
        super(bindingComponent, root, 0);
        this.headerView = headerView;
        this.actionView = actionView;
        this.titleText = titleText;
        this.footerView = footerView;
        this.contentView = contentView;
        this.detailView = detailView;
    }

    /**
     * The only constructor that lets the subclass choose how many observable-field slots
     * ViewDataBinding reserves.
     */
    public DetailBaseBinding(Object bindingComponent, View root, int localFieldCount, View headerView, View actionView, View footerView, TextView titleText, View contentView, View detailView) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.actionView = actionView;
        this.footerView = footerView;
        this.titleText = titleText;
        this.contentView = contentView;
        this.detailView = detailView;
    }

    /**
     * Reserves two slots that a subclass can fill with updateRegistration() to observe view-model
     * fields.
     */
    public DetailBaseBinding(Object bindingComponent, View root, TextView titleText, TextView contentView, TextView detailView, TextView headerView, TextView actionView, View footerView) {
        super(bindingComponent, root, 2);
        this.titleText = titleText;
        this.contentView = contentView;
        this.detailView = detailView;
        this.headerView = headerView;
        this.actionView = actionView;
        this.footerView = footerView;
    }

    /**
     * actionView arrives as a LoadingButton and footerView as a LinearLayout; both are stored as
     * plain View.
     */
    public DetailBaseBinding(Object bindingComponent, View root, LoadingButton actionView, ImageView headerView, LinearLayout footerView, TextView titleText, TextView contentView, TextView detailView) {
        super(bindingComponent, root, 0);
        this.actionView = actionView;
        this.headerView = headerView;
        this.footerView = footerView;
        this.titleText = titleText;
        this.contentView = contentView;
        this.detailView = detailView;
    }
}
