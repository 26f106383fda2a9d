/*
 * Abstract base for a credit-card row binding. It holds two image views and three text views and
 * reserves no observable-field slots. Subclasses decide through setCreditCard() how a
 * CreditCardPresentation reaches those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation;

public abstract class CreditCardBaseBinding2 extends ViewDataBinding {
    /**
     * Public and not final; nothing in this class assigns it.
     */
    public CreditCardPresentation mViewModel;
    public final ImageView cardImage;
    public final ImageView statusImage;
    public final TextView cardTypeText;
    public final TextView cardNumberText;
    public final TextView detailText;

    public CreditCardBaseBinding2(Object bindingComponent, View root, ImageView cardImage, ImageView statusImage, TextView cardTypeText, TextView cardNumberText, TextView detailText) {
        super(bindingComponent, root, 0);
        this.cardImage = cardImage;
        this.statusImage = statusImage;
        this.cardTypeText = cardTypeText;
        this.cardNumberText = cardNumberText;
        this.detailText = detailText;
    }

    /**
     * Each concrete subclass decides how a new card marks the binding dirty and triggers a rebind.
     */
    public abstract void setCreditCard(CreditCardPresentation creditCardPresentation);
}
