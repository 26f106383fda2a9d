package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.r_2;

import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation;

/**
 * Holds one credit card row. creditCard starts null, and subclasses set it through setCreditCard.
 */
public abstract class CreditCardItemBinding2 extends r_2
{

    public CreditCardPresentation creditCard;
    public final ImageView cardImage;
    public final TextView cardTypeText;
    public final TextView maskedNumberText;

    /**
     * The first TextView becomes cardTypeText and the second becomes maskedNumberText, so swapping
     * the arguments swaps the texts.
     */
    public CreditCardItemBinding2(Object bindingComponent, View view, ImageView imageview, TextView textview, TextView textview1)
    {
        super(0, view, bindingComponent);
        cardImage = imageview;
        cardTypeText = textview;
        maskedNumberText = textview1;
    }

    public abstract void setCreditCard(CreditCardPresentation creditcardpresentation);
}
