/*
 * Holds the views of a checkout layout, among them a confirm button, a toolbar, title and subtitle
 * texts and the binding of an included layout, plus a CheckoutGatedLotViewModel field for
 * subclasses to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velrano.reefmobile.presentation.checkout.gated.CheckoutGatedLotViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

public abstract class CheckoutGatedLotBinding2 extends ViewDataBinding {
    public final LoadingButton confirmButton;
    /**
     * This is the binding object of an included layout, not a plain view, so subclasses reach the
     * included views through it.
     */
    public final CheckoutGatedLotBindingBase includedLayout;
    public final ImageView iconImage;
    public final ConstraintLayout containerLayout;
    public final FrameLayout contentFrame;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public CheckoutGatedLotViewModel viewModel;

    public CheckoutGatedLotBinding2(Object bindingComponent, View root, LoadingButton confirmButton, ConstraintLayout container, Toolbar toolbar, FrameLayout contentFrame, CheckoutGatedLotBindingBase includedLayout, ImageView iconImage, TextView title, TextView subtitle) {
        // Reserves four observed-field slots, numbered 0 to 3, for a subclass to register
        // observables in.
        super(bindingComponent, root, 4);
        this.confirmButton = confirmButton;
        this.containerLayout = container;
        this.toolbar = toolbar;
        this.contentFrame = contentFrame;
        this.includedLayout = includedLayout;
        this.iconImage = iconImage;
        this.titleText = title;
        this.subtitleText = subtitle;
    }
}
