/*
 * Loads one parking order and turns it into receipt rows and support text. loadReceipt gets the
 * order by id through ConsumerParkingUseCase and shows a loader while the request runs. On success
 * it posts the order to mutableMyParkingPresentation and then posts the built row list. orderId,
 * receiptInfoForSupport and totalAmount are computed from whatever order was last posted, so they
 * show fallbacks until the first load succeeds. The info buttons on the Fees and Taxes rows
 * publish their message through popUpSingleLiveData.
 */
package com.velrano.reefmobile.presentation.account.billing.transaction.receipt

import android.view.View
import androidx.lifecycle.MutableLiveData
import parking.ParkingOrderReceipt
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseViewModel
import app.parking.DateFormatter
import app.events.SingleEventLiveData
import app.model2.Failure
import app.model2.ServerError
import app.model2.Success
import app.usecase.ConsumerParkingUseCase
import app.util2.formatDecimal2
import app.util2.maskedLastEightChars
import app.util2.getStringRes

class ParkingReceiptViewModel(
        private val consumerHistory: ConsumerParkingUseCase
) : BaseViewModel<Void>() {

    /**
     * Holds the last loaded order and is the only source for the three computed properties below.
     */
    val mutableMyParkingPresentation = MutableLiveData<ParkingOrderReceipt>()
    /**
     * Replaced with a whole new list on each successful load, never edited in place.
     */
    val mutableMyParkingReceiptItems = MutableLiveData<List<ParkingReceiptPresentation>>()
    /**
     * Written only by the Fees and Taxes info listeners, carrying the text to show in a popup.
     */
    val popUpSingleLiveData = SingleEventLiveData<String>()
    /**
     * Holds a View visibility constant: GONE at rest, VISIBLE while loadReceipt runs.
     */
    val receiptLoading: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = View.GONE }

    /**
     * A receipt number of null or "" gives "-", so the caller always gets a non-empty string, even
     * before any load.
     */
    val orderId: String
        get() {
            val order = mutableMyParkingPresentation.value
            return if (order?.receiptNumber.isNullOrEmpty()) "-" else order?.receiptNumber.toString()
        }

    /**
     * Six label-and-value lines joined by newlines: receipt info header, purchase number,
     * location, price, start, end and payment method, with dates in the same pattern as the Start
     * and End rows.
     */
    val receiptInfoForSupport: String
        get() {
            val parkingOrder = mutableMyParkingPresentation.value
            val sb = StringBuilder()
            sb.append(
                    getStringRes(R.string.receipt_info),
                    "\n",
                    getStringRes(R.string.receipt_purchase_number),
                    parkingOrder?.receiptNumber,
                    "\n",
                    getStringRes(R.string.receipt_location),
                    parkingOrder?.lotAddress,
                    "\n",
                    getStringRes(R.string.receipt_price),
                    parkingOrder?.total?.let { it.toDouble().formatDecimal2() },
                    "\n",
                    getStringRes(R.string.receipt_start_date),
                    DateFormatter.formatWith(parkingOrder?.requestedFrom, "MMM. dd, yyyy hh.mm aa"),
                    "\n",
                    getStringRes(R.string.receipt_end_date),
                    DateFormatter.formatWith(parkingOrder?.requestedTo, "MMM. dd, yyyy hh.mm aa"),
                    "\n",
                    getStringRes(R.string.receipt_payment_method),
                    parkingOrder?.maskedCardNumber?.let { it.maskedLastEightChars() }
            )
            return sb.toString()
        }

    /**
     * A missing total gives "0.00" rather than an empty string.
     */
    val totalAmount: String
        get() {
            val parkingOrder = mutableMyParkingPresentation.value
            val amount = parkingOrder?.total?.let { it.toDouble().formatDecimal2() }
            return if (amount.isNullOrEmpty()) "0.00" else amount
        }

    /**
     * Each call starts a new request; rows already shown stay until the new result is posted.
     */
    fun loadReceipt(id: String) {
        // The subscription is added to compositeDisposable so it is tracked with the view model's
        // other requests.
        compositeDisposable.add(consumerHistory.getOrder(id)
                .doOnSubscribe { receiptLoading.value = View.VISIBLE }
                // Hide the loader once the request is disposed or terminates
                .doFinally { receiptLoading.postValue(View.GONE) }
                .subscribe({ result ->
                    when (result) {
                        is Success -> {
                            // Throws if the Success payload is not a ParkingOrderReceipt.
                            val order = result.data as ParkingOrderReceipt
                            // The order is posted before the rows, so the computed properties can
                            // read it once the rows arrive.
                            mutableMyParkingPresentation.postValue(order)

                            // Row order is Receipt #, optional Vehicle, divider, optional
                            // Subtotal, Fees and Taxes, Total Cost, Payment Method, divider,
                            // Start, End. That gives 7 rows when all optional fields are missing
                            // and 11 when all are present.
                            val items = mutableListOf<ParkingReceiptPresentation>()
                            items.add(ParkingReceiptPresentation(
                                    "Receipt #",
                                    order.receiptNumber
                            ))
                            if (!order.vehiclePlate.isNullOrEmpty()) {
                                items.add(ParkingReceiptPresentation(
                                        "Vehicle",
                                        order.vehiclePlate
                                ))
                            }
                            // Divider rows carry empty texts; only the view type tells the list to
                            // draw a separator.
                            items.add(ParkingReceiptPresentation("", "", ReceiptViewType.DIVIDER))

                            // Pricing parts are shown only when the server sent them, with a
                            // lighter title style.
                            if (order.subTotal != null) {
                                items.add(ParkingReceiptPresentation(
                                        "Subtotal",
                                        "$" + order.subTotal!!.toDouble().formatDecimal2(),
                                        titleLite = true
                                ))
                            }

                            if (order.fee != null) {

                                // Both Fees and Taxes rows get an info button whose listener
                                // captures popUpSingleLiveData.
                                items.add(ParkingReceiptPresentation(
                                        "Fees",
                                        "$" + order.fee!!.toDouble().formatDecimal2(),
                                        titleLite = true,
                                        infoPopUp = true,
                                        infoClickListener = object : InfoClickListener {
                                            override fun onInfoClicked() {
                                                // This uses setValue, not postValue, because it runs
                                                // on the UI thread when the user taps the icon.
                                                popUpSingleLiveData.value =
                                                        getStringRes(R.string.all_applicable_taxes_included)
                                            }
                                        }
                                ))
                            }


                            if (order.taxes != null) {

                                items.add(ParkingReceiptPresentation(
                                        "Taxes",
                                        "$" + order.taxes!!.toDouble().formatDecimal2(),
                                        titleLite = true,
                                        infoPopUp = true,
                                        infoClickListener = object : InfoClickListener {
                                            override fun onInfoClicked() {
                                                popUpSingleLiveData.value =
                                                        getStringRes(R.string.inclusive_of_tax)
                                            }
                                        }
                                ))
                            }

                            // Total Cost and Payment Method rows are always added, even when their
                            // source fields are null.
                            items.add(ParkingReceiptPresentation(
                                    "Total Cost",
                                    "$" + order.total?.let { it.toDouble().formatDecimal2() }
                            ))

                            items.add(ParkingReceiptPresentation(
                                    "Payment Method",
                                    order.maskedCardNumber?.let { it.maskedLastEightChars() }
                            ))

                            items.add(ParkingReceiptPresentation("", "", ReceiptViewType.DIVIDER))

                            // Start and End use the same date pattern as receiptInfoForSupport, so
                            // the screen and the support text agree.
                            items.add(ParkingReceiptPresentation(
                                    "Start",
                                    DateFormatter.formatWith(order.requestedFrom, "MMM. dd, yyyy hh.mm aa")
                            ))

                            items.add(ParkingReceiptPresentation(
                                    "End",
                                    DateFormatter.formatWith(order.requestedTo, "MMM. dd, yyyy hh.mm aa")
                            ))


                            // The list is published once, after every row is built, so observers
                            // never see a partly built receipt.
                            mutableMyParkingReceiptItems.postValue(items)
                        }
                        is ServerError -> handleServerErrors(result.responseStatus)
                        is Failure -> {
                            // A Failure result is a handled outcome inside onNext, separate from a
                            // stream error below; both surface the throwable's message.
                            messageMutableLive.postValue(result.throwable.localizedMessage)
                            result.throwable.printStackTrace()
                        }
                    }
                }, { e ->
                    messageMutableLive.postValue(e.localizedMessage)
                    // The onError path catches errors from the request itself, and also any
                    // exception thrown while building rows above.
                    e.printStackTrace()
                }))
    }
}
