package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Abstract holder for two text views. Unlike WalletItemBinding, it declares no view model field.
 */
public abstract class TwoTextViewBinding extends androidx.databinding.r_2 {

    public final AppCompatTextView primaryTextView;
    public final AppCompatTextView secondaryTextView;

    public TwoTextViewBinding(Object bindingComponent, View root, AppCompatTextView primaryTextView, AppCompatTextView secondaryTextView) {
        super(0, root, bindingComponent);
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
    }
}
