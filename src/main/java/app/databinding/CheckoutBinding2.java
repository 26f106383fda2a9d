/*
 * Stores the views of a checkout screen, including two nested bindings for included layouts, and a
 * view model slot for a concrete subclass to fill. The constructor copies each argument into its
 * final field, so callers use these fields rather than id lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrano.reefmobile.presentation.checkout.CheckoutViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

public abstract class CheckoutBinding2 extends androidx.databinding.ViewDataBinding {
    public final LoadingButton checkoutButton;
    public final ConstraintLayout rootLayout;
    public final FrameLayout paymentContainer;
    public final FrameLayout summaryContainer;
    /**
     * These two fields are binding objects rather than plain views, so the views and variables
     * inside the included layouts are reached through them.
     */
    public final CheckoutBinding summarySection;
    public final MerchandiseSummaryBaseBinding detailSection;
    public final TextView totalText;
    public final ImageView logoImage;
    public final ProgressBar progressBar;
    public final TextView messageText;
    /**
     * Not assigned here; it stays null until other code sets it.
     */
    public CheckoutViewModel mViewModel;

    public CheckoutBinding2(Object obj, View view, LoadingButton loadingButton, ConstraintLayout constraintLayout, FrameLayout frameLayout, FrameLayout frameLayout2, CheckoutBinding checkoutBinding, MerchandiseSummaryBaseBinding merchandiseSummaryBaseBinding, TextView textView, ImageView imageView, ProgressBar progressBar, TextView textView2) {
        // Reserves 7 observable local-field slots in the base class for a subclass's change
        // tracking.
        super(obj, view, 7);
        this.checkoutButton = loadingButton;
        this.rootLayout = constraintLayout;
        this.paymentContainer = frameLayout;
        this.summaryContainer = frameLayout2;
        this.summarySection = checkoutBinding;
        this.detailSection = merchandiseSummaryBaseBinding;
        this.totalText = textView;
        this.logoImage = imageView;
        this.progressBar = progressBar;
        this.messageText = textView2;
    }
}
