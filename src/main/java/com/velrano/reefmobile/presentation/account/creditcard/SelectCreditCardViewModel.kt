/*
 * Loads the consumer's data on each call, turns its accounts into presentation cards and publishes
 * them. It also exposes a loading flag and the close and add-payment actions for the fragment.
 * Results arrive on the main thread. Success fills the list, server errors go to the base handler,
 * and failures are only printed.
 */
package com.velrano.reefmobile.presentation.account.creditcard

import androidx.lifecycle.MutableLiveData
import com.velrano.reefmobile.presentation.base.BaseViewModel
import app.model2.Consumer
import app.model2.Failure
import app.model2.ServerError
import app.model2.Success
import app.usecase.ConsumerUserDataUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class SelectCreditCardViewModel(private val getConsumer: ConsumerUserDataUseCase) :
    BaseViewModel<SelectCreditCardViewModel.SelectCreditCardActions>() {



    enum class SelectCreditCardActions {
        CLICK_CLOSE_VIEW,
        CLICK_ADD_NEW_PAYMENT
    }

    fun addNewPaymentClicked() {
        setAction(SelectCreditCardActions.CLICK_ADD_NEW_PAYMENT)
    }

    fun closeBottomSheetClicked() {
        setAction(SelectCreditCardActions.CLICK_CLOSE_VIEW)
    }


    /**
     * Null when the consumer has no accounts field; otherwise it holds one entry per account, in
     * the same order.
     */
    val creditCardList = MutableLiveData<List<CreditCardPresentation>?>()
    val creditCardsLoading = MutableLiveData(false)
    fun loadMyCreditCards() {
        compositeDisposable.add(
            getConsumer.getConsumerUserData()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // postValue is used because subscription can happen off the main thread, and
                    // observeOn only moves later emissions.
                    creditCardsLoading.postValue(true)
                }
                .doFinally {
                    // Runs after success, error or disposal, so the flag is reset however the
                    // stream ends.
                    creditCardsLoading.value = false
                }
                .subscribe(
                    {
                        if (it is Success) {
                            val consumerData = it.data as Consumer
                            creditCardList.value = consumerData.consumerAccounts?.map {
                                it.toCreditCardPresentation()
                            }
                        } else if (it is ServerError) {
                            handleServerErrors(it.responseStatus)
                        } else if (it is Failure) {
                            it.throwable.printStackTrace()
                        }
                    },
                    {
                        it.printStackTrace()
                    }
                )
        )
    }

}
