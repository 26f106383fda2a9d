/*
 * Wraps one saved card for a wallet list row and forwards its clicks to the callbacks the screen
 * supplies.
 */
package com.velrano.reefmobile.presentation.account.billing.wallet

import app.events.ListItemViewModel
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation

class WalletItemViewModel(
  private val creditCardPresentation: CreditCardPresentation,
  private val listener: (CreditCardPresentation) -> Unit,
  private val removeListener: (CreditCardPresentation) -> Unit
) : ListItemViewModel<CreditCardPresentation>(listener, creditCardPresentation) {

    fun onDefaultClick() {
        // Tapping the card that is already primary does nothing, so listener fires only for
        // non-primary cards.
        if (!creditCardPresentation.isPrimary) {
            listener.invoke(creditCardPresentation)
        }
    }

    fun onRemoveClick() {
        // Removal is forwarded unconditionally, including for the primary card.
        removeListener.invoke(creditCardPresentation)
    }
}
