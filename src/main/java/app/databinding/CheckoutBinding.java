/*
 * Abstract binding holder for a checkout screen that exposes its checkbox, icons, rows, panels and
 * many text views as final fields, next to a mutable view-model field. Every view is supplied once
 * through the single constructor, and the view model is left null until something assigns it. No
 * binding logic lives here: nothing in this class reads the view model or writes to a view.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velrano.reefmobile.presentation.checkout.CheckoutViewModel;

public abstract class CheckoutBinding extends ViewDataBinding {

    /**
     * Field declaration order differs from constructor parameter order; when adding a view, wire
     * it by name in both places rather than by position.
     */
    public final CheckBox selectionCheckBox;
    public final TextView detailText1;
    public final TextView detailText2;
    public final TextView detailText3;
    public final TextView detailText4;
    public final TextView detailText5;
    public final TextView detailText6;
    public final TextView detailText7;
    public final TextView discountText;
    public final TextView feeText;
    public final LinearLayout firstRow;
    public final ImageView firstIcon;
    public final TextView noteText;
    public final RelativeLayout firstPanel;
    public final ConstraintLayout rootLayout;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final LinearLayout secondRow;
    public final RelativeLayout secondPanel;
    public final RelativeLayout thirdPanel;
    public final TextView priceText;
    public final TextView subtitleText;
    public final TextView taxText;
    public final TextView titleText;
    public final TextView totalText;

    /**
     * Public and non-final, unlike the views; it stays null until assigned, so anything reading it
     * must handle null.
     */
    public CheckoutViewModel viewModel;

    /**
     * Parameters run checkbox, three icons, two rows, three panels, the root layout, then fifteen
     * text views ending with detailText1 to detailText7; a caller passing views positionally must
     * keep this order.
     */
    public CheckoutBinding(Object bindingComponent, View root, CheckBox selectionCheckBox, ImageView firstIcon, ImageView secondIcon,
                           ImageView thirdIcon, LinearLayout firstRow, LinearLayout secondRow, RelativeLayout firstPanel,
                           RelativeLayout secondPanel, RelativeLayout thirdPanel, ConstraintLayout rootLayout, TextView titleText,
                           TextView subtitleText, TextView priceText, TextView totalText, TextView taxText, TextView feeText, TextView discountText,
                           TextView noteText, TextView detailText1, TextView detailText2, TextView detailText3, TextView detailText4,
                           TextView detailText5, TextView detailText6, TextView detailText7) {
        // Reserves nineteen observable local fields in the base binding; each assignment below
        // stores one view exactly once, since the fields are final.
        super(bindingComponent, root, 19);
        this.selectionCheckBox = selectionCheckBox;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.taxText = taxText;
        this.feeText = feeText;
        this.discountText = discountText;
        this.noteText = noteText;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
        this.detailText7 = detailText7;
    }
}
