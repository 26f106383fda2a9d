/*
 * Base for a wallet item binding. It holds the icon, title and two text views passed in, plus a
 * WalletItemViewModel variable, and reserves one local field for observation (the 1 passed to
 * ViewDataBinding). Subclasses supply the binding steps.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.velrano.reefmobile.presentation.account.billing.wallet.WalletItemViewModel;

public abstract class WalletItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Left null until set; subclasses read it when binding.
     */
    public WalletItemViewModel viewModel;

    public final ImageView iconView;
    public final TextView titleView;
    public final AppCompatTextView primaryTextView;
    public final AppCompatTextView secondaryTextView;

    public WalletItemBinding(Object bindingComponent, View root, ImageView iconView, TextView titleView, AppCompatTextView primaryTextView, AppCompatTextView secondaryTextView) {
        super(bindingComponent, root, 1);
        this.iconView = iconView;
        this.titleView = titleView;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
    }
}
