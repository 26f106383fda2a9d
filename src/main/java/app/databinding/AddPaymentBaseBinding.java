/*
 * Declares the views of a payment screen (a web view, a progress bar and a content container) plus
 * a CreditCardViewModel field for subclasses to set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.velrano.reefmobile.presentation.account.creditcard.CreditCardViewModel;
import com.velrano.reefmobile.utils.customviews.AddPaymentWebView;

public abstract class AddPaymentBaseBinding extends ViewDataBinding {
    public final LinearLayout contentContainer;
    public final AddPaymentWebView paymentWebView;
    public final ProgressBar progressBar;
    public CreditCardViewModel viewModel;

    public AddPaymentBaseBinding(Object bindingComponent, View root, ProgressBar progressBar, LinearLayout content, AddPaymentWebView albWebLogin) {
        // The 2 passed to ViewDataBinding is the number of observed-field slots, so a subclass can
        // register observables only at indices 0 and 1.
        super(bindingComponent, root, 2);
        this.progressBar = progressBar;
        this.contentContainer = content;
        this.paymentWebView = albWebLogin;
    }
}
