/*
 * Drives a checkout screen: it loads the consumer's vehicles and cards, preselects a vehicle and a
 * payment card, and publishes them through LiveData and ObservableBoolean fields for data binding.
 * View clicks and network outcomes become CheckoutActionCode values sent through setAction, which
 * the screen observes. Loading starts in init. setupVehicles and setupCreditCards run before the
 * default card is derived, and the session fields must be set before that load finishes to take
 * effect. A purchase sends the selected vehicle, card and quoteId to PurchaseMerchandiseQuote, and
 * the returned purchaseId is stored before the success action goes out. Helpers also write default
 * choices back and save a prepaid session to local history.
 */
package com.velrano.reefmobile.presentation.checkout

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velrano.model.PrePayHistoryPresentation
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import com.velrano.reefmobile.presentation.account.creditcard.toCreditCardPresentation
import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation
import com.velrano.reefmobile.presentation.account.vehicle.toVehiclePresentation
import com.velrano.reefmobile.presentation.base.BaseViewModel
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.MerchandiseDetailSharedViewModel
import app.model2.Consumer
import app.model2.Failure
import app.model2.PurchaseMerchandiseQuoteData
import app.model2.ServerError
import app.model2.Success
import app.parking.DiscoveryState
import app.graphql.Card
import app.graphql.Vehicle3
import app.di2.HistoryReader
import kotlinx.coroutines.launch
import parking.ParkingDurationTime
import parking.DailyParkingDurationDates
import purchase.PurchaseMerchandiseQuote
import app.store.LocalStore
import com.velrano.reefmobile.data.stores.RecentLotStore
import app.store.VehicleStore
import app.usecase.ConsumerUserDataUseCase
import app.usecase.PrimaryPaymentMethodUseCase
import java.util.Calendar

class CheckoutViewModel (
    private val getConsumer: ConsumerUserDataUseCase,
    val localStore: LocalStore,
    val vehicleStore: VehicleStore,
    private val recentLotStore: RecentLotStore,
    private val purchaseMerchandiseQuote: PurchaseMerchandiseQuote,
    private val setPrimaryPaymentMethod: PrimaryPaymentMethodUseCase,
    private val savePrePaySessionHistory: HistoryReader
) : BaseViewModel<CheckoutViewModel.CheckoutActionCode>() {

    /**
     * Click codes come from onClickEvent; the LOADING, SUCCESS and ERROR codes report the purchase
     * and default-card requests.
     */
    enum class CheckoutActionCode {
        CLICK_PAY_NOW,
        CLICK_ADD_VEHICLE,
        CLICK_ADD_PAYMENT,
        CLICK_LENGTH_OF_STAY,
        SHOW_VEHICLE_SELECTOR,
        SHOW_CREDIT_CARD_SELECTOR,
        LOADING_PURCHASING_QUOTE,
        SUCCESS_PURCHASING_QUOTE,
        SUCCESS_SET_DEFAULT_CREDIT_CARD,
        ERROR_PURCHASING_QUOTE,
        CLICK_FEES,
        CLICK_TAXES,
        CLICK_BACK,
        CLICK_HELP,
        CLICK_LOT_SUMMARY
    }

    /**
     * Maps a clicked view id to one action code; an id not listed here is ignored and sends
     * nothing.
     */
    fun onClickEvent(id: Int) {
        when (id) {
            R.id.iv_back -> {
                setAction(CheckoutActionCode.CLICK_BACK)
            }
            R.id.iv_help -> {
                setAction(CheckoutActionCode.CLICK_HELP)
            }
            R.id.btn_continue -> {
                setAction(CheckoutActionCode.CLICK_PAY_NOW)
            }
            R.id.tv_add_vehicle -> {
                setAction(CheckoutActionCode.CLICK_ADD_VEHICLE)
            }
            R.id.rl_add_vehicle -> {
                setAction(CheckoutActionCode.SHOW_VEHICLE_SELECTOR)
            }
            R.id.rl_payment_method -> {
                setAction(CheckoutActionCode.SHOW_CREDIT_CARD_SELECTOR)
            }
            R.id.tv_add_payment_method -> {
                setAction(CheckoutActionCode.CLICK_ADD_PAYMENT)
            }
            R.id.tv_fees_label -> {
                setAction(CheckoutActionCode.CLICK_FEES)
            }
            R.id.tv_taxes_label -> {
                setAction(CheckoutActionCode.CLICK_TAXES)
            }
            R.id.rl_length_of_stay -> {
                setAction(CheckoutActionCode.CLICK_LENGTH_OF_STAY)
            }
            R.id.included_checkout_header -> {
                setAction(CheckoutActionCode.CLICK_LOT_SUMMARY)
            }
        }
    }

    /**
     * Lot summary shown in the header; savePrePaySessionHistoryLocally also reads it to build a
     * history entry.
     */
    val merchandiseSummaryDetailLive: MutableLiveData<MerchandiseSummaryPresentation?> =
        MutableLiveData()
    val pbLoading = MutableLiveData<Boolean>(false)
    /**
     * Both duration fields are copied into the saved history entry when they are non-null.
     */
    var parkingDurationTime: ParkingDurationTime? = null
    var dailyParkingDurationDates: DailyParkingDurationDates? = null
    /**
     * hasDefaultMethodsLive is true when a stored vehicle id and a primary card both exist, and
     * later when the current picks match them.
     */
    val defaultMethodsCheckedLive = MutableLiveData(false)
    val hasDefaultMethodsLive = MutableLiveData(false)
    val isFromExtendSession = ObservableBoolean(false)
    val hasAddedVehicle = ObservableBoolean(false)
    val showSelectVehicleLabel = ObservableBoolean(false)
    val hasAddedCreditCard = ObservableBoolean(false)
    val showSelectPaymentLabel = ObservableBoolean(false)
    var consumer: Consumer? = null
    val vehicleNameLive = MutableLiveData<String?>(null)
    val vehicleIdLive = MutableLiveData<String?>(null)
    val vehiclePlateLive = MutableLiveData<String?>(null)
    val creditCardTypeLive = MutableLiveData<String?>(null)
    val creditCardNumberLive = MutableLiveData<String?>(null)
    val selectedDateLive = MutableLiveData<String?>()
    var defaultCreditCard: CreditCardPresentation? = null
    var selectedVehicle: VehiclePresentation? = null
    var selectedCard: CreditCardPresentation? = null
    val subTotal = MutableLiveData<Double?>()
    val totalFee = MutableLiveData<Double?>()
    val totalTaxes = MutableLiveData<Double?>()
    val totalQuote = MutableLiveData<Double?>()
    val quoteId = MutableLiveData<String?>()
    /**
     * The two clickable flags are true only outside an extended session and after an item of that
     * kind exists.
     */
    val isClickableVehicle = ObservableBoolean(false)
    val isClickableCreditCard = ObservableBoolean(false)
    var isExtensionQuote = MutableLiveData(false)
    /**
     * Filled from a successful purchase response, before SUCCESS_PURCHASING_QUOTE is sent.
     */
    var purchaseId: String? = null

    // extend session
    var vehicleFromSession: VehiclePresentation? = null
    var maskedCardNumberFromSession: String? = null
    var creditCardIdFromSession: String? = null

    /**
     * Loading starts as soon as the ViewModel is built, so the session fields must be set before
     * the response arrives.
     */
    init {
        loadConsumer()
    }

    private fun bindVehicleData() {
        // licensePlate must be non-null here, because the !! throws otherwise.
        selectedVehicle?.let {
            vehicleIdLive.postValue(it.vehicleId)
            vehicleNameLive.postValue(
                vehicleStore.getVehicleNameByLicensePlate(it.licensePlate!!) ?: ""
            )
            // The plate uses setValue, so it is readable at once and isCheckoutFormValid sees it.
            // The id and name are posted and arrive later.
            vehiclePlateLive.value = it.licensePlate
        }
    }

    private fun bindCreditCardData() {
        selectedCard?.let {
            creditCardNumberLive.postValue(it.maskedCardNumber)
            creditCardTypeLive.postValue(it.cardType)
        }
    }

    /**
     * Clearing the plate and card number makes isCheckoutFormValid false until new choices are
     * bound.
     */
    fun resetDefaultParams() {
        vehicleNameLive.setValue(null)
        vehiclePlateLive.setValue(null)
        hasAddedVehicle.set(false)
        creditCardTypeLive.setValue(null)
        creditCardNumberLive.setValue(null)
        hasAddedCreditCard.set(false)
        isFromExtendSession.set(false)
    }

    /**
     * Picking a vehicle always marks one as added and hides the select prompt.
     */
    fun selectedVehicle(vehicle: VehiclePresentation?) {
        selectedVehicle = vehicle
        bindVehicleData()
        hasAddedVehicle.set(true)
        showSelectVehicleLabel.set(false)
        isClickableVehicle.set(!isFromExtendSession.get() && hasAddedVehicle.get())
    }

    /**
     * Uses setValue, so the card shows on the next read and this must be called on the main
     * thread.
     */
    fun selectedCreditCard(creditCardPresentation: CreditCardPresentation) {
        selectedCard = creditCardPresentation
        creditCardTypeLive.setValue(creditCardPresentation.cardType)
        creditCardNumberLive.setValue(creditCardPresentation.maskedCardNumber)
        hasAddedCreditCard.set(true)
        showSelectPaymentLabel.set(false)
        isClickableCreditCard.set(!isFromExtendSession.get() && hasAddedCreditCard.get())
    }

    /**
     * Kotlin's nullable equals treats two nulls as equal. With no primary card and no selected
     * card, the card check passes and only the vehicle ids decide the result.
     */
    fun checkDifferentThanPreviousSelections() {
        val isSame =
            localStore.getVehicleId().equals(selectedVehicle?.vehicleId) && defaultCreditCard?.creditCardId.equals(
                selectedCard?.creditCardId
            )
        hasDefaultMethodsLive.postValue(isSame)
    }

    /**
     * Order of choice: the vehicle from the session, then the stored vehicle id, then a prompt to
     * select when vehicles exist but none is stored.
     */
    private fun setupVehicles(vehicles: List<Vehicle3>?) {
        vehicleFromSession?.let {
            selectedVehicle = vehicleFromSession
            bindVehicleData()
        } ?: run {
            val gotVehicleId = localStore.getVehicleId()
            // A stored id that is absent from the list still marks a vehicle as added, but
            // selectedVehicle becomes null and nothing is bound.
            if (gotVehicleId.isNotEmpty()) {
                hasAddedVehicle.set(true)
                selectedVehicle = vehicles?.find {
                    it.id == gotVehicleId
                }?.toVehiclePresentation()
                bindVehicleData()
            } else if (vehicles.isNullOrEmpty()) {
                hasAddedVehicle.set(false)
                showSelectVehicleLabel.set(false)
            } else {
                hasAddedVehicle.set(true)
                showSelectVehicleLabel.set(true)
            }
        }
        // In an extended session the vehicle row stays unclickable, whichever branch ran.
        isClickableVehicle.set(!isFromExtendSession.get() && hasAddedVehicle.get())
    }

    private fun setupCreditCards(creditCards: List<Card>?) {
        // A non-null session mask chooses the session path. The card id is tried first, then the
        // mask. This path leaves hasAddedCreditCard unchanged.
        maskedCardNumberFromSession?.let { maskedCard ->
            if (creditCardIdFromSession.isNullOrEmpty().not()) {
                creditCardIdFromSession?.let { creditCardId ->
                    selectedCard =
                        creditCards?.find { it.id == creditCardId }?.toCreditCardPresentation()
                    bindCreditCardData()
                }
            } else if (maskedCard.isNotEmpty()) {
                selectedCard =
                    creditCards?.find { it.maskedCardNumber == maskedCard }
                        ?.toCreditCardPresentation()
                bindCreditCardData()
            }
        } ?: run {
            // With cards but no primary, a card counts as added yet nothing is selected, so the
            // select payment label is shown.
            if (creditCards.isNullOrEmpty()) {
                hasAddedCreditCard.set(false)
                showSelectPaymentLabel.set(false)
            } else {
                hasAddedCreditCard.set(true)
                selectedCard =
                    creditCards.find { it.isPrimary }?.toCreditCardPresentation()
                selectedCard?.let {
                    bindCreditCardData()
                } ?: run {
                    showSelectPaymentLabel.set(true)
                }
            }
        }
        isClickableCreditCard.set(!isFromExtendSession.get() && hasAddedCreditCard.get())
    }

    /**
     * Only the stored vehicle id and defaultCreditCard are checked, so defaultCreditCard must be
     * assigned before this runs.
     */
    private fun checkForDefaultsMethods(): Boolean {
        return localStore.getVehicleId().isNotEmpty() && defaultCreditCard != null

    }

    private fun loadConsumer() {
        // The subscription is kept in compositeDisposable. ServerError goes to the base error
        // handler, and a Failure is only printed.
        val flow = getConsumer.getConsumerUserData()
        compositeDisposable.add(
            flow
                .subscribe(
                    {
                        if (it is Success) {
                            val data = it.data as Consumer
                            consumer = data
                            // Vehicles are read from consumerAddresses and cards from
                            // consumerAccounts.
                            setupVehicles(data.consumerAddresses)
                            setupCreditCards(data.consumerAccounts)

                            // Derived after setupCreditCards, from the first account flagged
                            // primary. checkForDefaultsMethods below depends on it.
                            defaultCreditCard =
                                consumer?.consumerAccounts?.firstOrNull { it.isPrimary }?.toCreditCardPresentation()
                            hasDefaultMethodsLive.postValue(checkForDefaultsMethods())

                        } else if (it is ServerError) {
                            handleServerErrors(it.responseStatus)
                        } else if (it is Failure) {
                            it.throwable.printStackTrace()
                        }
                    },
                    { it.printStackTrace() }
                )
        )
    }

    /**
     * All three must be set. For example, a bound plate and card with no quoteId yet still gives
     * false.
     */
    fun isCheckoutFormValid(): Boolean = vehiclePlateLive.value != null &&
            creditCardNumberLive.value != null &&
            quoteId.value != null

    /**
     * Does nothing unless a vehicle id, a card id and a quoteId are all present.
     */
    fun purchaseMerchandiseQuote() {
        if (selectedVehicle?.vehicleId != null && quoteId.value !=null && selectedCard?.creditCardId != null) {
            val vehicleId: String = selectedVehicle?.vehicleId.toString()
            val creditCardId: String = selectedCard?.creditCardId.toString()
            requestPurchaseMerchandiseQuote(vehicleId, creditCardId, quoteId.value.toString())
        }
    }

    /**
     * Extensions send only the quote id, with null vehicle and payment ids.
     */
    fun purchaseMerchandiseExtensionQuote() {
        if (quoteId.value !=null) {
            requestPurchaseMerchandiseQuote(null, null, quoteId.value.toString())
        }
    }

    private fun requestPurchaseMerchandiseQuote(
        vehicleId: String?,
        paymentMethodId: String?,
        quoteId: String
    ) {
        // LOADING is sent before the request, so the screen can show progress while it runs.
        setAction(CheckoutActionCode.LOADING_PURCHASING_QUOTE)
        val flow = purchaseMerchandiseQuote.invoke(vehicleId, paymentMethodId, quoteId)
        flow
            .subscribe(
                {
                    // purchaseId is written before SUCCESS is sent, so an observer reacting to
                    // success can read it.
                    if (it is Success) {
                        val summaries = DiscoveryState.summaries

                        val quoteData = it.data as PurchaseMerchandiseQuoteData
                        purchaseId = quoteData.purchaseQuoteId
                        setAction(CheckoutActionCode.SUCCESS_PURCHASING_QUOTE)

                    } else if (it is ServerError) {
                        setAction(CheckoutActionCode.ERROR_PURCHASING_QUOTE)
                        handleServerErrors(it.responseStatus)
                    } else if (it is Failure) {
                        setAction(CheckoutActionCode.ERROR_PURCHASING_QUOTE)
                        messageMutableLive.postValue(it.throwable.localizedMessage)
                    }
                },
                {
                    setAction(CheckoutActionCode.ERROR_PURCHASING_QUOTE)
                    messageMutableLive.postValue(it.localizedMessage)
                }
            )
    }


    /**
     * Stores the chosen vehicle id under the "vehicle_id" key. Then, if a card is selected, it
     * asks for that card to become the primary payment method.
     */
    fun setDefaultSelectedMethods() {
        selectedVehicle?.vehicleId?.let {
            localStore.putString("vehicle_id", it)
        }

        selectedCard?.let { card ->
            compositeDisposable.add(
                setPrimaryPaymentMethod.changePrimaryPaymentMethod(PrimaryPaymentMethodUseCase.ofPaymentId(card.creditCardId))
                    .doOnSubscribe {
                        // setValue shows progress at once and needs the main thread. The other
                        // updates use postValue.
                        pbLoading.setValue(true)
                    }
                    .doOnDispose {
                        pbLoading.postValue(false)
                    }
                    .subscribe(
                        {
                            // On Success, pbLoading is not cleared here; only doOnDispose resets
                            // it on that path.
                            when (it) {
                                is Success -> {
                                    setAction(CheckoutActionCode.SUCCESS_SET_DEFAULT_CREDIT_CARD)
                                }
                                is ServerError -> {
                                    pbLoading.postValue(false)
                                    handleServerErrors(it.responseStatus)
                                }
                                is Failure -> {
                                    pbLoading.postValue(false)
                                    messageMutableLive.postValue(it.throwable.localizedMessage)
                                }
                            }
                        },
                        {
                            pbLoading.postValue(false)
                            messageMutableLive.postValue(it.localizedMessage)
                            it.printStackTrace()
                        }
                    )
            )

        }

    }

    /**
     * setValue makes the summary readable at once, so a later savePrePaySessionHistoryLocally in
     * the same call sees it.
     */
    fun setMerchandiseSummaryDetail(merchandiseSummaryDetail: MerchandiseSummaryPresentation) {
        merchandiseSummaryDetailLive.setValue(merchandiseSummaryDetail)
    }

    fun setMerchandiseSummaryDetailFromHistory(
        parkingHistoryPresentation: PrePayHistoryPresentation,
        detailsSharedViewModel: MerchandiseDetailSharedViewModel
    ) {
        // Missing hours or minutes are turned into the text "null", because toString is called
        // on a nullable value.
        detailsSharedViewModel.parkingDurationTime = Pair(
            parkingHistoryPresentation.parkingDurationTime?.hours.toString(),
            parkingHistoryPresentation.parkingDurationTime?.minutes.toString()
        )
        // Dates are copied only when both start and end exist. Each epoch-millisecond value is put
        // into its own Calendar; for example, 0 gives the epoch instant in the default time zone.
        parkingHistoryPresentation.dailyParkingDurationDates?.startDate?.let { startDate ->
            parkingHistoryPresentation.dailyParkingDurationDates?.endDate?.let { endDate ->

                val startCalendar = Calendar.getInstance().apply {
                    timeInMillis = startDate
                }
                val endCalendar = Calendar.getInstance().apply {
                    timeInMillis = endDate
                }

                detailsSharedViewModel.dailyParkingDurationDates =
                    Pair(startCalendar, endCalendar)
            }
        }
    }

    /**
     * A null lot is built from the current summary. With no summary its id becomes the text
     * "null", because toString is called on a null value. An existing lot keeps its durations
     * unless this ViewModel has non-null ones.
     */
    fun savePrePaySessionHistoryLocally(lot: PrePayHistoryPresentation?) {
        var localLot : PrePayHistoryPresentation? = lot
        if (localLot == null) {
            localLot =
                PrePayHistoryPresentation(
                    merchandiseSummaryDetailLive.value?.id.toString(),
                    merchandiseSummaryDetailLive.value?.title,
                    merchandiseSummaryDetailLive.value?.address,
                    merchandiseSummaryDetailLive.value?.computedDistance(),
                    merchandiseSummaryDetailLive.value?.openLabel,
                    merchandiseSummaryDetailLive.value?.ratePackage?.rateLabel,
                    merchandiseSummaryDetailLive.value?.latitude,
                    merchandiseSummaryDetailLive.value?.longitude,
                    parkingDurationTime,
                    dailyParkingDurationDates
                )
        } else {
            parkingDurationTime?.let {
                localLot.parkingDurationTime = it
            }
            dailyParkingDurationDates?.let {
                localLot.dailyParkingDurationDates = it
            }
        }
        val prePaySessionHistory: PrePayHistoryPresentation = localLot
        // The save runs in viewModelScope, so it is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            savePrePaySessionHistory(prePaySessionHistory)
        }
    }
}
