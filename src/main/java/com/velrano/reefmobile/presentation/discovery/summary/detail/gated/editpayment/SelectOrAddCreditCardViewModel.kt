/*
 * Drives a screen for picking or adding a credit card. View clicks become
 * SelectOrAddCreditCardActions. A chosen card either updates CreditCardHelper locally or is sent
 * as the new primary payment method through PrimaryPaymentMethodUseCase, while pbLoading tracks
 * the request.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.editpayment

import androidx.lifecycle.MutableLiveData
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import com.velrano.reefmobile.presentation.base.BaseViewModel
import io.reactivex.rxjava3.internal.functions.Functions
import app.model2.Failure
import app.model2.ServerError
import app.model2.Success
import app.preferences.CreditCardHelper
import app.usecase.PrimaryPaymentMethodUseCase

class SelectOrAddCreditCardViewModel(
    private val setPrimaryPaymentMethod: PrimaryPaymentMethodUseCase,
    private val creditCardHelper: CreditCardHelper
) : BaseViewModel<SelectOrAddCreditCardViewModel.SelectOrAddCreditCardActions>() {
    val pbLoading = MutableLiveData(false)
    val isFromHomeFailedPreAuth = MutableLiveData(false)

    fun onClickEvent(id: Int) {
        // Ids not listed here fall through and emit no action.
        when (id) {
            R.id.iv_close -> setAction(SelectOrAddCreditCardActions.CLICK_BACK_ARROW)
            R.id.btn_add_new_credit_card -> setAction(SelectOrAddCreditCardActions.CLICK_ADD_NEW_CREDIT_CARD)
            R.id.btn_save_selected_credit_card -> setAction(SelectOrAddCreditCardActions.CLICK_SAVE)
        }
    }

    fun setLocalPrimaryAndList(selected: CreditCardPresentation) {
        // Only the local helper is updated here, and no request is sent, unlike setPrimaryCard.
        creditCardHelper.setPrimaryCard(selected)
    }

    fun setPrimaryCard(cardPresentation: CreditCardPresentation) {
        // The request built from the card id is passed to changePrimaryPaymentMethod through run,
        // and the subscription is added to compositeDisposable from the base class.
        compositeDisposable.add(PrimaryPaymentMethodUseCase.ofPaymentId(cardPresentation.creditCardId)
            .run(setPrimaryPaymentMethod::changePrimaryPaymentMethod)
            .doOnSubscribe { pbLoading.postValue(true) }
            .subscribe({ result ->
                pbLoading.postValue(false)
                // Only Success emits an action. Server errors go to the base handler, and a
                // Failure shows its throwable's message.
                when (result) {
                    is Success -> setAction(SelectOrAddCreditCardActions.SET_PRIMARY_CARD_SUCCESS)
                    is ServerError -> handleServerErrors(result.responseStatus)
                    is Failure -> messageMutableLive.setValue(result.throwable.localizedMessage)
                }
            }, { th ->
                pbLoading.postValue(false)
                // A stream error is shown the same way as a Failure result, after the loading flag
                // is cleared.
                messageMutableLive.setValue(th.localizedMessage)
                th.printStackTrace()
            }, Functions.EMPTY_ACTION))
    }

    enum class SelectOrAddCreditCardActions {
        CLICK_BACK_ARROW, CLICK_ADD_NEW_CREDIT_CARD, CLICK_SAVE, SET_PRIMARY_CARD_SUCCESS
    }
}
