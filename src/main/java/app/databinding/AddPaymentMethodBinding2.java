/*
 * Holds the button and image view of an add-payment-method layout, plus a view model slot, as an
 * abstract base that a concrete binding fills in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.velrano.reefmobile.presentation.main.nointernet.AddPaymentMethodViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

public abstract class AddPaymentMethodBinding2 extends ViewDataBinding {
    public final LoadingButton button;

    public final AppCompatImageView imageView;

    public AddPaymentMethodViewModel viewModel;

    public AddPaymentMethodBinding2(Object _bindingComponent, View _root, LoadingButton button, AppCompatImageView imageView) {
        // The 0 is the number of local observable slots, so this level tracks no observable
        // fields.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.imageView = imageView;
    }
}
