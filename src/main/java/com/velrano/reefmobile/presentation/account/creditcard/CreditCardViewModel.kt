/*
 * Backs the credit card screen by loading the consumer's cards, caching them in the local store,
 * publishing one card once the consumer note has been non-pending enough times, and switching the
 * primary payment method. Both network calls are RxJava streams that are added to the base
 * compositeDisposable and observed on the main thread. Results reach the UI through
 * ObservableBoolean flags, the lastCreditCard LiveData, setAction events and messageMutableLive.
 * Construction also reads the payment gateway settings for the build variant from remote config.
 */
package com.velrano.reefmobile.presentation.account.creditcard

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.model2.Consumer as ConsumerData
import app.model2.Failure
import app.model2.ServerError
import app.model2.Success
import app.preferences.AppPreferences
import app.preferences.CreditCardHelper
import app.usecase.ConsumerUserDataUseCase
import app.usecase.PrimaryPaymentMethodUseCase
import app.util2.sortedCopy
import com.velrano.reefmobile.presentation.base.BaseViewModel
import config.RemoteConfig
import app.store.LocalStore
import config.BuildVariantConfig
import encoding.Encoder
import org.json.JSONObject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class CreditCardViewModel(
    private val remoteConfig: RemoteConfig,
    val encoder: Encoder,
    val localeStore: LocalStore,
    val getConsumer: ConsumerUserDataUseCase,
    private val buildVariantConfig: BuildVariantConfig,
    private val setPrimaryPaymentMethod: PrimaryPaymentMethodUseCase,
    private val creditCardHelper: CreditCardHelper
) : BaseViewModel<CreditCardViewModel.CreditCardActions>() {

    /**
     * Sent through setAction when setPrimaryCard finishes: success for a Success result, and error
     * for ServerError, Failure or a stream error.
     */
    enum class CreditCardActions {
        PRIMARY_CARD_SUCCESS,
        PRIMARY_CARD_ERROR
    }

    /**
     * Starts true; setPrimaryCard sets it true on subscribe and false in doFinally, whatever the
     * outcome.
     */
    val addPaymentLoading = ObservableBoolean(true)
    val displayProcessingMessage = ObservableBoolean(false)
    val lastCreditCard = MutableLiveData<CreditCardPresentation>()
    /**
     * Kept between calls to getLastCreditCard and cleared only when a card is published, so with
     * MAX_REPEAT_COUNTER = 2 the second non-pending response publishes.
     */
    private var ccAddedCounter: Int = 0

    init {
        setupCheckoutUrls()
    }

    fun getLastCreditCard() {
        compositeDisposable.add(
            getConsumer
            .getConsumerUserData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    when(it) {
                        is Success -> {
                            // The consumer is saved to preferences before the card checks, even
                            // when it has no accounts.
                            val consumerData = it.data as ConsumerData
                            (localeStore as AppPreferences).saveConsumer(consumerData)
                            // Takes the first entry of a sorted copy of the accounts; it is null
                            // when the accounts are null or empty, and then every step below is
                            // skipped.
                            val consumerCards =
                                consumerData.consumerAccounts?.toList()
                                    ?.let { sortedCopy(it) }
                                    ?.firstOrNull()

                            if (consumerCards != null) {
                                val consumerAccounts =
                                    consumerData.consumerAccounts
                                        ?.toList()

                                // Stores the full unsorted list and, when a card has isPrimary
                                // set, the first such card as the default.
                                consumerAccounts?.let { it1 ->
                                    localeStore.saveCardList(it1)
                                    val card = it1.find { it.isPrimary }
                                    card?.let { c ->
                                        localeStore.saveDefaultCard(c)
                                    }
                                }

                                // Publish the card only after a non-pending status was seen MAX_REPEAT_COUNTER times
                                if(consumerData.consumerNote != null
                                    && !consumerData.consumerNote.equals("PENDING")){
                                    // Example: a first non-pending note raises the counter to 1
                                    // and publishes nothing; the next raises it to 2, sets
                                    // lastCreditCard and resets the counter to 0.
                                    ccAddedCounter++
                                    if (ccAddedCounter >= MAX_REPEAT_COUNTER){
                                        lastCreditCard.setValue(consumerCards)
                                        ccAddedCounter = 0
                                    }
                                }

                            }
                        }
                        is ServerError -> handleServerErrors(it.responseStatus)
                        is Failure -> {
                            // Unexpected Error
                        }
                    }
                },
                { it.printStackTrace() }
            )
        )
    }

    /**
     * Asks the use case to make the card primary; on Success it records the card through
     * creditCardHelper before it emits PRIMARY_CARD_SUCCESS.
     */
    fun setPrimaryCard(cardPresentation: CreditCardPresentation) {
        compositeDisposable.add(
            setPrimaryPaymentMethod
            .changePrimaryPaymentMethod(
                PrimaryPaymentMethodUseCase.ofPaymentId(
                    cardPresentation.creditCardId
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { addPaymentLoading.set(true) }
            .doFinally { addPaymentLoading.set(false) }
            .subscribe(
                {
                    when(it) {
                        is Success -> {
                            creditCardHelper.setPrimaryCard(cardPresentation)
                            setAction(CreditCardActions.PRIMARY_CARD_SUCCESS)
                        }
                        is ServerError -> {
                            // The error action is emitted before the server status is handled.
                            setAction(CreditCardActions.PRIMARY_CARD_ERROR)
                            handleServerErrors(it.responseStatus)
                        }
                        is Failure -> {
                            setAction(CreditCardActions.PRIMARY_CARD_ERROR)
                            messageMutableLive.setValue(it.throwable.localizedMessage)
                        }
                    }
                },
                {
                    // A stream error is handled like Failure: the error action is set, then the
                    // localized message.
                    setAction(CreditCardActions.PRIMARY_CARD_ERROR)
                    messageMutableLive.setValue(it.localizedMessage)
                    it.printStackTrace()
                }
            ))
    }

    /**
     * Parses the remote config value as JSON, picks the object for the build variant key and
     * copies six strings from it; a missing key or bad JSON makes the JSONObject calls throw
     * during construction.
     */
    private fun setupCheckoutUrls() {
        if(paymentPath == null) {
            val postUrlObj =
                JSONObject(remoteConfig.getString("KEY_RM2_COMMON_PAYMENT_GATEWAY_URLS"))
                    .getJSONObject(buildVariantConfig.getVariantKey())
            paymentFinalReceiptPath =
                postUrlObj.getString("PAYMENT_FINAL_RECEIPT_PATH")
            paymentPath =
                postUrlObj.getString("PAYMENT_PATH")
            paymentCollectPaymentPath =
                postUrlObj.getString("PAYMENT_COLLECT_PAYMENT_PATH")
            errorPath =
                postUrlObj.getString("ERROR_URL")
            requestSigningKey =
                postUrlObj.getString("KEY")
            xLogin =
                postUrlObj.getString("XLOGIN")
        }
    }

    var email: String? = null
    var xLogin: String? = null
    var errorPath: String? = null
    var requestSigningKey: String? = null
    var paymentPath: String? = null
    var preAuthAmount: String? = null
        get() {
            // A null or empty amount is filled from remote config on each read until it becomes
            // non-empty.
            if (field.isNullOrEmpty()) {
                field = remoteConfig
                    .getString("KEY_COMMON_PAYMENT_PRE_AUTH_AMOUNT")
            }
            return field
        }
    var paymentCollectPaymentPath: String? = null
    var paymentFinalReceiptPath: String? = null

    companion object {
        /**
         * Number of non-pending consumer notes that must arrive before getLastCreditCard publishes
         * a card.
         */
        const val MAX_REPEAT_COUNTER = 2
    }
}
