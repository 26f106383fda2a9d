/*
 * Holds the confirmation sheet's card and three texts as live data. The fragment fills all four
 * from its arguments and reads the card back when deletion is confirmed.
 */
package com.velrano.reefmobile.presentation.account.creditcard.delete

import androidx.lifecycle.MutableLiveData

import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import com.velrano.reefmobile.presentation.base.BaseViewModel

class DeleteCreditCardConfirmationViewModel: BaseViewModel<Void>() {

    val creditCardLive = MutableLiveData<CreditCardPresentation>()
    val description = MutableLiveData<String>()
    val positiveText = MutableLiveData<String>()
    val negativeText = MutableLiveData<String>()
}
