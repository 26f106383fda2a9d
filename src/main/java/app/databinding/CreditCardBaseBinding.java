/*
 * Exposes the card brand icon, number text and expiry text of a credit card layout, with a public
 * presentation field for subclasses to bind from.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation;

public abstract class CreditCardBaseBinding extends ViewDataBinding {
   public CreditCardPresentation creditCardPresentation;
   public final ImageView cardBrandIcon;
   public final TextView cardNumberText;
   public final TextView cardExpiryText;

   public CreditCardBaseBinding(Object bindingComponent, View root, ImageView cardBrandIcon, TextView cardNumberText, TextView cardExpiryText) {
      // Reserves no observable slots, so nothing here is tracked for change callbacks.
      super(bindingComponent, root, 0);
      this.cardBrandIcon = cardBrandIcon;
      this.cardNumberText = cardNumberText;
      this.cardExpiryText = cardExpiryText;
   }
}
