/*
 * Holds the views of a checkout layout as public final fields so subclasses and callers reach them
 * without lookups, next to a mutable view model reference. The constructor hands the binding
 * component and root view to ViewDataBinding, then stores each view exactly as passed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.velrano.reefmobile.presentation.checkout.gated.CheckoutGatedLotViewModel;

public abstract class CheckoutGatedLotBindingBase extends ViewDataBinding {
    /**
     * Not final and not set here, so it stays null until other code assigns it.
     */
    public CheckoutGatedLotViewModel viewModel;
    /**
     * The included toolbar's own binding, kept as a field so its views are reached through it.
     */
    public final MerchandiseSummaryBaseBinding toolbarInclude;
    public final LinearLayout container;
    public final View divider;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView quantityText;
    public final AppCompatTextView discountText;
    public final AppCompatTextView totalText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView actionText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView noteText;

    public CheckoutGatedLotBindingBase(Object _bindingComponent, View _root,
        MerchandiseSummaryBaseBinding toolbarInclude, LinearLayout container, View divider,
        AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText,
        AppCompatTextView quantityText, AppCompatTextView discountText,
        AppCompatTextView totalText, AppCompatTextView footerText, AppCompatTextView actionText,
        AppCompatTextView detailText, AppCompatTextView noteText) {
        // The third argument tells ViewDataBinding how many local field slots to reserve for
        // observed objects, eleven here.
        super(_bindingComponent, _root, 11);
        this.toolbarInclude = toolbarInclude;
        this.container = container;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.discountText = discountText;
        this.totalText = totalText;
        this.footerText = footerText;
        this.actionText = actionText;
        this.detailText = detailText;
        this.noteText = noteText;
    }
}
