package com.velrano.reefmobile.presentation.account.creditcard

import app.events.ListItemViewModel

/**
 * Holds one card for a list row and passes it, with the tap callback, to ListItemViewModel.
 */
class SelectCreditCardItemViewModel(creditCard: CreditCardPresentation, listener: (CreditCardPresentation) -> Unit) :
    ListItemViewModel<CreditCardPresentation>(listener, creditCard) {
    var creditCard = creditCard
}
