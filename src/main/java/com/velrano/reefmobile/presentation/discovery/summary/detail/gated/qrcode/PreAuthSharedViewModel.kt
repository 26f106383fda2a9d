/*
 * Runs a pre-authorization request for a merchandise item and a card on an IO thread, and reports
 * loading, success or failure on the main thread. The caller's isCalledFromDialog flag picks one
 * of two streams for every status of that call: a SingleEventLiveData for the dialog, or a plain
 * LiveData that keeps its last value for the screen. A Success response also clears a stored
 * card-drawer flag before its text is mapped to success or failure. Separately, the view model
 * lists the stored cards other than the default one.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import com.velrano.reefmobile.presentation.account.creditcard.toCardWithViewType
import com.velrano.reefmobile.presentation.base.BaseViewModel
import app.store.LocalStore
import app.usecase.PaymentMethodStatusUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.model2.Failure
import app.model2.ServerError
import app.model2.Success
import app.events.SingleEventLiveData

class PreAuthSharedViewModel(
    private val preAuthPaymentMethod: PaymentMethodStatusUseCase,
    private val localStore: LocalStore
) : BaseViewModel<Void>() {
    /**
     * Written only when a call passes isCalledFromDialog = true.
     */
    val preAuthStatusOnDialogLiveEvent = SingleEventLiveData<PreAuthActions>()
    private val _preAuthStatusLiveEvent = MutableLiveData<PreAuthActions>()
    /**
     * Read-only view of the screen stream, so only this view model can write it.
     */
    val preAuthStatusLiveEvent: LiveData<PreAuthActions> = _preAuthStatusLiveEvent

    /**
     * Calls are not deduplicated. Each call adds its own subscription to compositeDisposable, and
     * that subscription emits its own statuses.
     */
    fun preAuthPaymentMethod(merchandiseId: String, cardId: String, isCalledFromDialog: Boolean) {
        compositeDisposable.add(
            preAuthPaymentMethod.getPreAuthResponse(
                merchandiseId,
                cardId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Loading is sent as the subscription starts, so observers see it before any
                    // result arrives.
                    handlePreAuthLiveEvent(isCalledFromDialog, PreAuthActions.PRE_AUTH_LOADING)
                }
                .subscribe({ response ->
                    when (response) {
                        is Success -> {
                            // Cleared on any Success, even when the response text is not an
                            // approval.
                            localStore.putBoolean("should_show_cc_drawer", false)
                            // The payload is cast to String. Its exact text decides between
                            // success and failure.
                            handlePreAuthResponse(response.data as String, isCalledFromDialog)
                        }

                        is ServerError -> {
                            // The base class handles the response status, and then the failure
                            // status is emitted.
                            handleServerErrors(response.responseStatus)
                            handlePreAuthLiveEvent(
                                isCalledFromDialog,
                                PreAuthActions.PRE_AUTH_FAILURE
                            )
                        }

                        is Failure -> {
                            // The error message is published through the shared message LiveData
                            // before the failure status.
                            messageMutableLive.value = response.throwable.localizedMessage
                            handlePreAuthLiveEvent(
                                isCalledFromDialog,
                                PreAuthActions.PRE_AUTH_FAILURE
                            )
                        }
                    }
                }, { throwable ->
                    messageMutableLive.value = throwable.localizedMessage
                    // Errors raised by the stream, rather than wrapped as Failure, take the same
                    // path as a Failure response.
                    handlePreAuthLiveEvent(isCalledFromDialog, PreAuthActions.PRE_AUTH_FAILURE)
                })
        )
    }


    /**
     * A null stored card list yields an empty list.
     */
    fun getExcludedPreAuthFailureCards(): List<CreditCardPresentation> {
        val defaultCc = localStore.defaultCard
        val allCards = localStore.cardList?.toCardWithViewType() ?: listOf()
        // Example: cards A, B and C with default B give A and C. With no default card, the
        // comparison is against null, so only cards whose id is null are dropped.
        return allCards.filter { it.creditCardId != defaultCc?.creditCardId }
    }

    private fun handlePreAuthResponse(preAuthResponse: String, isCalledFromDialog: Boolean) {
        // The match is exact and case-sensitive. Any other text counts as failure.
        if (preAuthResponse == "TRANSACTION_APPROVED")
            handlePreAuthLiveEvent(isCalledFromDialog, PreAuthActions.PRE_AUTH_SUCCESS)
        else
            handlePreAuthLiveEvent(isCalledFromDialog, PreAuthActions.PRE_AUTH_FAILURE)
    }

    /**
     * Each status goes to exactly one stream. LiveData's value setter must run on the main thread,
     * which is why the request observes on the main thread.
     */
    private fun handlePreAuthLiveEvent(isCalledFromDialog: Boolean, status: PreAuthActions) {
        when (isCalledFromDialog) {
            true -> preAuthStatusOnDialogLiveEvent.value = status
            false -> _preAuthStatusLiveEvent.value = status
        }
    }

}
