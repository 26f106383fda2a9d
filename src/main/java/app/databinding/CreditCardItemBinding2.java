/*
 * Abstract binding base for a credit card row. It keeps the card image, card type text, masked
 * number text and the bound CreditCardPresentation. Subclasses implement setCreditCard() to fill
 * the views, and the 0 local field count means no observables are registered here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation;

public abstract class CreditCardItemBinding2 extends ViewDataBinding
{

    public CreditCardPresentation creditCard;
    public final ImageView cardImage;
    public final TextView cardTypeText;
    public final TextView maskedNumberText;

    public CreditCardItemBinding2(Object bindingComponent, View view, ImageView imageview, TextView textview, TextView textview1)
    {
        super(bindingComponent, view, 0);
        cardImage = imageview;
        cardTypeText = textview;
        maskedNumberText = textview1;
    }

    public abstract void setCreditCard(CreditCardPresentation creditcardpresentation);
}
