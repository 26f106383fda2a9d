/*
 * Backs the gated-lot checkout screen by mapping view click ids to GatedCheckoutAction values and
 * by requesting an estimated quote from the merchandise repository. The quote request is an Rx
 * stream added to compositeDisposable from BaseViewModel, so it is disposed along with the other
 * subscriptions held there. A Success item is posted to reqMerchandiseEstimatedQuoteLive. A
 * Failure item, a ServerError item or a stream error first reports a message or server status and
 * then hides the loader and raises shouldShowFailure. The selected card starts from the local
 * store's default card, and the time, tag and total fields are not written inside this class.
 */
package com.velrano.reefmobile.presentation.checkout.gated

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.velrano.model.MyParkingGatedPresentation
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import com.velrano.reefmobile.presentation.base.BaseViewModel
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import app.model2.Failure
import app.model2.ReqMerchandiseEstimatedQuoteData
import app.model2.ServerError
import app.model2.Success
import sales.MerchandiseRepositoryHolderB
import app.store.LocalStore

class CheckoutGatedLotViewModel(
    private val reqMerchandiseEstimatedQuote: MerchandiseRepositoryHolderB,
    localeStore: LocalStore,
) : BaseViewModel<GatedCheckoutAction>() {
    val merchandiseSummaryDetail: MutableLiveData<MerchandiseSummaryPresentation> = MutableLiveData<MerchandiseSummaryPresentation>()

    val time: ObservableField<String> = ObservableField()
    val showTags: ObservableBoolean = ObservableBoolean(false)
    val presentation: ObservableField<MyParkingGatedPresentation> = ObservableField()
    /**
     * Starts as true so the loader is visible before the first request subscribes.
     */
    val pbLoading: MutableLiveData<Boolean> = MutableLiveData(true)
    val reqMerchandiseEstimatedQuoteLive: MutableLiveData<ReqMerchandiseEstimatedQuoteData> = MutableLiveData<ReqMerchandiseEstimatedQuoteData>()
    /**
     * Read once from localeStore.getDefaultCard() at construction; the LiveData type allows this
     * value to be null.
     */
    val selectedCreditCard: MutableLiveData<CreditCardPresentation?> = MutableLiveData<CreditCardPresentation?>().apply {
        setValue(localeStore.getDefaultCard())
    }

    val shouldShowPriceTags: MutableLiveData<Boolean> = MutableLiveData(false)
    val shouldShowFailure: MutableLiveData<Boolean> = MutableLiveData(false)

    val subTotal: MutableLiveData<Double?> = MutableLiveData()

    val totalFee: MutableLiveData<Double?> = MutableLiveData()
    val totalTaxes: MutableLiveData<Double?> = MutableLiveData()
    val totalCost: MutableLiveData<Double?> = MutableLiveData()

    /**
     * All three failing paths of the quote request end here. postValue lets the call come from the
     * Rx callback thread.
     */
    private fun handleQuoteFailure() {
        pbLoading.postValue(false)
        shouldShowFailure.postValue(true)
    }

    /**
     * Any id not listed below is ignored, and no action is emitted for it.
     */
    fun onClickEvent(id: Int) {
        when (id) {
            R.id.tv_exit_fees -> setAction(GatedCheckoutAction.CLICK_FEES)
            R.id.tv_exit_taxes -> setAction(GatedCheckoutAction.CLICK_TAXES)
            R.id.btn_exit -> setAction(GatedCheckoutAction.CLICK_PAY_AND_EXIT)
            R.id.iv_checkout_help -> setAction(GatedCheckoutAction.CLICK_HELP)
            R.id.include_postpay_checkout -> setAction(GatedCheckoutAction.CLICK_EXPAND_DETAILS)
        }
    }

    // Shows the loader while the quote is requested; any failure hides it and flags the error state.
    fun requestMerchandiseEstimatedQuote(requestedEnd: String, requestedStart: String, serviceMerchandiseID: String) {
        compositeDisposable.add(reqMerchandiseEstimatedQuote.salesMerchandiseRepository
            .createMerchandiseEstimatedQuote(requestedEnd, requestedStart, serviceMerchandiseID)
            .doOnSubscribe {
                // Runs again for each new request, so a retry after a failure shows the loader
                // again.
                pbLoading.setValue(true)
            }
            .subscribe({
                // A Failure or ServerError here arrives as a normal emitted item. It is not a
                // stream error, which the second lambda below handles.
                when (it) {
                    is Success -> reqMerchandiseEstimatedQuoteLive.postValue(it.data as ReqMerchandiseEstimatedQuoteData)
                    is Failure -> {
                        messageMutableLive.postValue(it.throwable.localizedMessage)
                        handleQuoteFailure()
                    }
                    is ServerError -> {
                        handleServerErrors(it.responseStatus)
                        handleQuoteFailure()
                    }
                }
            }) {
                // This is the onError path for exceptions thrown by the stream itself. It reports
                // the exception's localized message through the same messageMutableLive as a
                // Failure item.
                messageMutableLive.postValue(it.localizedMessage)
                handleQuoteFailure()
            })
    }
}
