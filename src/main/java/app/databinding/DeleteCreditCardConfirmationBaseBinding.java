/*
 * Holds the views of a card-deletion confirmation layout: cancel and confirm buttons, the card
 * icon and number, a title and a message. A public view model field is left for subclasses to bind
 * from.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.velrano.reefmobile.presentation.account.creditcard.delete.DeleteCreditCardConfirmationViewModel;

public abstract class DeleteCreditCardConfirmationBaseBinding extends ViewDataBinding {
   /**
    * Only a field; assigning it directly schedules no rebind.
    */
   public DeleteCreditCardConfirmationViewModel deleteCardViewModel;
   public final AppCompatButton cancelButton;
   public final AppCompatButton confirmButton;
   public final ImageView cardIcon;
   public final TextView cardNumberText;
   public final AppCompatTextView titleText;
   public final AppCompatTextView messageText;

   public DeleteCreditCardConfirmationBaseBinding(Object bindingComponent, View root, AppCompatButton cancelButton, AppCompatButton confirmButton, ImageView cardIcon, TextView cardNumberText, AppCompatTextView titleText, AppCompatTextView messageText) {
      // Reserves four observable slots, indexes 0 to 3, for a subclass to register observables in.
      super(bindingComponent, root, 4);
      this.cancelButton = cancelButton;
      this.confirmButton = confirmButton;
      this.cardIcon = cardIcon;
      this.cardNumberText = cardNumberText;
      this.titleText = titleText;
      this.messageText = messageText;
   }
}
