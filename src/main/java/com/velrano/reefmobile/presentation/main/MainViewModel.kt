/*
 * Backs the main screen with observable flags and LiveData for data binding, and loads the
 * consumer profile over RxJava, work running on the io scheduler and results handled on the
 * Android main thread. A successful load writes the consumer, its card list and a default card to
 * LocalStore. If no card is flagged primary, the first card is also sent to the server as primary.
 * getCurrentOpenGateState later reads that stored card list, so its answer depends on an earlier
 * successful load. deleteAllRelatedToActiveSessions clears ParkingRegistry and then runs five
 * deletion flows in a coroutine.
 */
package com.velrano.reefmobile.presentation.main

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import com.velrano.reefmobile.presentation.account.creditcard.toList
import com.velrano.reefmobile.presentation.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import app.store.LocalStore
import app.usecase.ConsumerUserDataUseCase
import app.usecase.PrimaryPaymentMethodUseCase
import app.model2.Consumer as ConsumerData
import app.model2.Failure
import app.model2.ServerError
import app.model2.Success
import app.di2.HistoryWriter
import app.di2.ParkingCleaner
import app.di2.ParkingNotifier
import app.di2.ParkingWriter
import app.di2.HistoryChecker
import app.parking.ParkingRegistry
import app.events.SingleEventLiveData
import connectivity.ConnectivityManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Each of the last five dependencies is invoked with no arguments in
 * deleteAllRelatedToActiveSessions, and its result is passed to combine, so each invocation must
 * return a Flow.
 */
class MainViewModel(
    private val localStore: LocalStore,
    private val setPrimaryPaymentMethod: PrimaryPaymentMethodUseCase,
    private val connectivityManager: ConnectivityManager,
    private val deletePrePaySessionHistory: HistoryChecker,
    private val deletePostPaySessionHistory: HistoryWriter,
    private val deletePostPaySessionsLocally: ParkingWriter,
    private val deletePrePaySessionsLocally: ParkingNotifier,
    private val deleteAllSessionsState: ParkingCleaner

) : BaseViewModel<Void>() {

    companion object {
        /**
         * The value actionButtonPressed posts on triggerHelpEvent, so observers compare against
         * this constant to recognise a help click.
         */
        const val CLICK_HELP = 1
    }

    @JvmField val showToolbarLogo = ObservableBoolean(false)
    @JvmField val triggerHelpEvent = SingleEventLiveData<Int>()

    @JvmField val shouldEnabled = ObservableBoolean(false)

    @JvmField val shouldShowPermissionMessage = MutableLiveData<Boolean>(false)
    @JvmField val shouldShowExtraSpace = MutableLiveData<Boolean>(false)
    @JvmField val email = MutableLiveData<String>("")

    fun getShouldEnabled(): ObservableBoolean = shouldEnabled

    fun getShouldShowPermissionMessage(): MutableLiveData<Boolean> = shouldShowPermissionMessage

    fun getShouldShowExtraSpace(): MutableLiveData<Boolean> = shouldShowExtraSpace

    fun getShowToolbarLogo(): ObservableBoolean = showToolbarLogo

    fun getTriggerHelpEvent(): SingleEventLiveData<Int> = triggerHelpEvent

    fun getEmail(): MutableLiveData<String> = email

    fun getTriggerEnabledButton(): SingleEventLiveData<Boolean> = triggerEnabledButton


    @JvmField val triggerEnabledButton = SingleEventLiveData<Boolean>()

    /**
     * Handles Success, ServerError and Failure in the result callback, while a thrown stream error
     * only prints its stack trace. Nothing is pushed to the UI from here.
     */
    fun loadConsumer(getConsumer: ConsumerUserDataUseCase) {
        disposables.add(getConsumer.getConsumerUserData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    when (it) {
                        is Success -> {
                            val consumerData = it.data as ConsumerData
                            localStore.saveConsumer(consumerData)

                            Timber.e(consumerData.toString())

                            // A null consumerAccounts gives null here, and the isNullOrEmpty check
                            // below skips the card handling entirely.
                            val creditCards = consumerData.consumerAccounts?.toList()

                            if (!creditCards.isNullOrEmpty()) {
                                localStore.saveCardList(creditCards)

                                // Picks the first card flagged primary, for example cards [A,
                                // B(primary), C(primary)] save B as the default.
                                val defaultPreference =
                                    creditCards!!.firstOrNull { creditCardPresentation ->
                                        creditCardPresentation.isPrimary
                                    }

                                // Without a primary card the first card becomes primary
                                if (defaultPreference == null) {
                                    // For cards [A, B] with neither primary, A is saved locally as
                                    // the default before the server call, so the local default
                                    // does not wait for the server response.
                                    localStore.saveDefaultCard(creditCards.first())
                                    setPrimaryCard(creditCards.first())
                                } else {
                                    localStore.saveDefaultCard(defaultPreference)
                                }
                            }
                            // Reached only on Success, so a ServerError or Failure leaves the
                            // stored fetch_consumer flag unchanged.
                            localStore.putBoolean("fetch_consumer", false)
                        }
                        is ServerError -> {
                            Timber.e(it.responseStatus.statusDesc)
                        }
                        is Failure -> {
                            it.throwable.printStackTrace()
                        }
                    }
                },
                {
                    it.printStackTrace()
                }
            ))
    }

    /**
     * The server result is only logged, and only a thrown stream error reaches messageMutableLive
     * for display. A failure here is not rolled back, so the locally saved default card can differ
     * from the server's primary card.
     */
    private fun setPrimaryCard(cardPresentation: CreditCardPresentation) {
        compositeDisposable.add(setPrimaryPaymentMethod
            .changePrimaryPaymentMethod(PrimaryPaymentMethodUseCase.ofPaymentId(cardPresentation.creditCardId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    when (it) {
                        is Success -> {
                            Timber.e("Primary card set")
                        }
                        is ServerError -> {
                            Timber.e(it.responseStatus.statusDesc)
                        }
                        is Failure -> {
                            Timber.e(it.toString())
                        }
                    }
                },
                {
                    messageMutableLive.setValue(it.localizedMessage)
                    it.printStackTrace()
                }
            ))
    }

    fun actionButtonPressed() {
        triggerHelpEvent.setValue(CLICK_HELP)
    }

    /**
     * Subscribes to the same consumer fetch but ignores the emitted value and any error, so this
     * method itself stores nothing in LocalStore.
     */
    fun triggerMigration(getConsumer: ConsumerUserDataUseCase) {
        disposables.add(getConsumer.getConsumerUserData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                },
                {
                    // Do nothing
                }
            ))
    }

    /**
     * Stored cards are checked first, and connectivity is consulted only when the list is null or
     * empty. For example, an empty list while offline gives NO_PAYMENT_METHOD_FOUND_OFFLINE.
     */
    fun getCurrentOpenGateState():OpenGateShortcutState {
        return if (!localStore.getCardList().isNullOrEmpty()) {
            OpenGateShortcutState.PAYMENT_METHOD_FOUND
        } else if (connectivityManager.isConnected()) {
            OpenGateShortcutState.NO_PAYMENT_METHOD_FOUND_ONLINE
        }else{
            OpenGateShortcutState.NO_PAYMENT_METHOD_FOUND_OFFLINE
        }
    }

    fun getConnectivityManager() = connectivityManager

    /**
     * Returns the launched Job, which is cancelled with viewModelScope when the view model is
     * cleared.
     */
    fun deleteAllRelatedToActiveSessions() = viewModelScope
        .launch {
            // Runs synchronously before any flow is collected.
            ParkingRegistry.clear()
            // Runs all delete flows together and waits until they complete
            combine(
                deletePrePaySessionHistory(),
                deletePostPaySessionHistory(),
                deletePrePaySessionsLocally(),
                deletePostPaySessionsLocally(),
                deleteAllSessionsState()
            ) { _, _, _, _, _ -> }.collect()
        }
}
