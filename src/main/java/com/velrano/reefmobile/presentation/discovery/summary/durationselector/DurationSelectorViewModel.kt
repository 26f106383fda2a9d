/*
 * Backs a duration picker for buying or extending a merchandise booking. It keeps the chosen hour,
 * minute, start date and end date in LiveData, and two mediators turn those values into validity
 * flags for the view. Click handlers only emit action codes through setAction, and the view reacts
 * to them. The view model formats Calendar values as UTC timestamp strings, sends them to the
 * injected quote creators, and publishes the results as LiveData. For extensions,
 * prevTransactionSummaryFromSession must be set before createExtendQuote runs, or a successful
 * quote publishes nothing.
 */
package com.velrano.reefmobile.presentation.discovery.summary.durationselector

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.model2.CreateExtensionQuoteData
import app.model2.CreateMerchandiseQuoteData
import app.model2.Failure
import app.model2.ServerError
import app.model2.Success
import app.usecase.ContactRequest
import app.util2.addHoursAndMinutes
import app.util2.MiscUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.velrano.reefmobile.presentation.base.BaseViewModel
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.DurationSelectorViewModel.DurationSelectorActionCode
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.DurationSelectorViewModel.DurationSelectorActionCode.*
import parking.NewMerchandiseBreakDown
import parking.ParkingCharges
import sales.ExtensionQuoteCreator
import sales.QuoteCreator
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Both quote creators return streams that are observed on the main thread, so results are written
 * with value rather than postValue. Each subscription goes into the inherited compositeDisposable.
 */
class DurationSelectorViewModel(
    private  val createMerchandiseQuote: QuoteCreator,
    private  val createExtendQuote: ExtensionQuoteCreator
) : BaseViewModel<DurationSelectorActionCode>() {

    var isOpenLot = MutableLiveData(true)
    val isFromExtendSession = ObservableBoolean(false)
    val hasLongTerm = ObservableBoolean(false)
    val xButtonVisibility = ObservableBoolean(false)
   /**
    * Read only when an extension quote succeeds; while it is null, the success branch of
    * createExtendQuote leaves createExtendQuoteLive unchanged.
    */
   var prevTransactionSummaryFromSession: ParkingCharges? = null

    enum class DurationSelectorActionCode {
        CLICK_DIRECTIONS,
        CLICK_CONTINUE,
        CLICK_PICK_HOUR,
        CLICK_PICK_MINUTE,
        CLICK_PICK_START_DATE,
        CLICK_PICK_END_DATE,
        CLICK_CLOSE_DIALOG,
        CREATE_MERCHANDISE_ERROR
    }

    /**
     * Defaults of one hour and zero minutes make the time picker valid from the start.
     */
    val selectedHour = MutableLiveData(1)
    val selectedMinute = MutableLiveData(0)
    val startDateLive = MutableLiveData(Calendar.getInstance())
    val endDateLive = MutableLiveData<Calendar?>(null)
    val createMerchandiseQuoteLive = MutableLiveData<CreateMerchandiseQuoteData?>()
    /**
     * Holds the extension quote id with the breakdown that was chosen for it.
     */
    val createExtendQuoteLive = MutableLiveData<Pair<String,NewMerchandiseBreakDown>>()

    val validationMediator = MediatorLiveData<Boolean>()
    val timePickerValidationMediator = MediatorLiveData<Boolean>()
    val merchandiseSummaryDetailLive = MutableLiveData<MerchandiseSummaryPresentation?>()

    var hourSelected: Int? = -1

    /**
     * Each mediator recomputes only when one of its listed sources changes. hasLongTerm is not a
     * source, so setting it does not re-run validateDates until a date changes.
     */
    init {
        validationMediator.addSource(startDateLive) { validateDates() }
        validationMediator.addSource(endDateLive) { validateDates() }
        timePickerValidationMediator.addSource(selectedHour) { validateTimePicker() }
        timePickerValidationMediator.addSource(selectedMinute) { validateTimePicker()}
    }

    /**
     * The return type is nullable, but both branches build a breakdown. An extensionPriceB of
     * exactly 0.0 yields only totalCost (0.0); any other value maps C, D, fee and A onto subtotal,
     * fees, taxes and total.
     */
    private  fun calcBreakDownForExtensionQuote(
        extendQuote: CreateExtensionQuoteData
    ): NewMerchandiseBreakDown? {
        return if(extendQuote.extensionPriceB ==0.0) {
            NewMerchandiseBreakDown(
                totalCost = extendQuote.extensionPriceB,
            )
        }else {
            NewMerchandiseBreakDown(
                subTotal = extendQuote.extensionPriceC,
                feeTotal = extendQuote.extensionPriceD,
                totalTaxes = extendQuote.extensionFee,
                totalCost = extendQuote.extensionPriceA
            )
        }

    }

    // Each amount is the extension quote minus what the previous transaction already charged
    private  fun getCRMBreakDownForExtensionQuote(
        previousBreakDown: ParkingCharges?,
        extendQuote: CreateExtensionQuoteData
    ): NewMerchandiseBreakDown? {
            // Each field is null when the matching previous value is null. For example,
            // extensionPriceC 12.0 with a previous subTotal of 10.0 gives a subTotal of 2.0. A
            // negative previous totalTaxes is ignored and the full extensionFee is used.
            return NewMerchandiseBreakDown(
                subTotal = previousBreakDown?.subTotal?.let { extendQuote.extensionPriceC - it },
                feeTotal = previousBreakDown?.feeTotal?.let { extendQuote.extensionPriceD - it },
                totalTaxes = previousBreakDown?.totalTaxes?.let { (if (it >=0 ) (extendQuote.extensionFee - it) else extendQuote.extensionFee) },
                totalCost = previousBreakDown?.totalCost?.let {  extendQuote.extensionPriceA - it },
            )

    }

    private fun validateDates() {
        // Dates are required only for long-term packages. Because endDateLive starts as null, a
        // long-term package stays invalid until an end date is picked.
        val isValid = (startDateLive.value != null && endDateLive.value != null) || !hasLongTerm.get()
        validationMediator.value = isValid
    }
    private fun validateTimePicker() {
        // Only exactly 0 hours and 0 minutes is rejected; 0h15m is valid, and a null hour or
        // minute also counts as valid.
        val isValid = !(selectedHour.value == 0 && selectedMinute.value == 0)
        timePickerValidationMediator.value = isValid
    }


    fun pickHourClicked() {
        setAction(CLICK_PICK_HOUR)
    }

    fun pickEndDateClicked() {
        setAction(CLICK_PICK_END_DATE)
    }

    fun pickStartDateClicked() {
        setAction(CLICK_PICK_START_DATE)
    }

    fun pickMinutesClicked() {
        setAction(CLICK_PICK_MINUTE)
    }

    fun closeParkingSelectorDialog() {
        setAction(CLICK_CLOSE_DIALOG)
    }

    fun openDirections() {
        setAction(CLICK_DIRECTIONS)
    }

    fun openCheckoutScreen() {
        setAction(CLICK_CONTINUE)
    }

    /**
     * The detail arrives later through postValue, while hasLongTerm changes at once.
     */
    fun  setMerchandiseSummaryDetail(merchandiseSummaryDetail: MerchandiseSummaryPresentation){
        merchandiseSummaryDetailLive.postValue(merchandiseSummaryDetail)
        hasLongTerm.set(merchandiseSummaryDetail.ratePackage.longTerm)
    }



    fun getMinuteIndexByValue(list: Array<String>): Int {
        // The minute is compared as text with the entries, case-sensitively, and the last match
        // wins. With ["0","15","30","45"], minute 30 gives 2; minute 10 matches nothing and falls
        // back to 0.
        var minuteIndex: Int = list.indexOfLast {
            it.equals(selectedMinute.value.toString(), false)
        }

        if (minuteIndex == -1) {
            minuteIndex = 0
        }

        return minuteIndex
    }

    /**
     * The month is zero-based, as Calendar expects. The time is set to 23:59:59 in the device
     * zone, but milliseconds keep the current time's value.
     */
    fun getDailyParkingEndDate(year: Int, month: Int, dayOfMonth: Int): Calendar {
        val calendar = Calendar.getInstance()

        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59

        return calendar
    }

    fun getDailyParkingEndDateFormatted(date: Calendar): String {
        // Shifts the instant to UTC and appends a literal Z. For example, 23:59:59 local at UTC+2
        // becomes 21:59:59Z.
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val timeStamp: String = dateFormat.format(
            date.time
        )
        return timeStamp
    }

    fun getStartDateFormatted(date: Calendar): String {
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val timeStamp: String = dateFormat.format(
            date.time
        )
        return timeStamp
    }

    fun getEndDateFormatted(endDate: Calendar): String {
        // Passes the selected hour and minute to addHoursAndMinutes on the caller's own Calendar
        // before formatting, so whatever it changes there persists after this returns.
        endDate.addHoursAndMinutes(selectedHour.value, selectedMinute.value)

        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val timeStamp: String = dateFormat.format(
            endDate.time
        )
        return timeStamp
    }

    fun createMerchandiseQuote(serviceMerchandiseID : String, requestedStart: String, requestedEnd: String) {
        // A server error emits CREATE_MERCHANDISE_ERROR before handleServerErrors runs. A Failure
        // result and a stream error both set the message first and then emit the same action.
        compositeDisposable.add(createMerchandiseQuote.createQuote(ContactRequest(serviceMerchandiseID,requestedStart,requestedEnd, 3)).observeOn(AndroidSchedulers.mainThread()).subscribe({
            when (it) {
                is Success -> {
                    val merchandiseQuote = it.data as CreateMerchandiseQuoteData
                    createMerchandiseQuoteLive.value = merchandiseQuote;
                }
                is ServerError -> {
                    setAction(CREATE_MERCHANDISE_ERROR)
                    handleServerErrors(it.responseStatus)
                }
                is Failure -> {
                    messageMutableLive.value = it.throwable.localizedMessage
                    setAction(CREATE_MERCHANDISE_ERROR)
                }
            }
        }, {
            messageMutableLive.value = it.localizedMessage
            setAction(CREATE_MERCHANDISE_ERROR)
        }))
    }


    fun createExtendQuote(requestEnd : String,quoteId: String) {
        // Unlike createMerchandiseQuote, a ServerError here only logs and calls
        // handleServerErrors, with no CREATE_MERCHANDISE_ERROR action.
        compositeDisposable.add(createExtendQuote.createExtensionQuote(requestEnd,quoteId).observeOn(AndroidSchedulers.mainThread()).subscribe({
            when (it) {
                is Success -> {
                    val extendQuote = it.data as CreateExtensionQuoteData
                    var extendQuoteBreakDown: NewMerchandiseBreakDown? = null
                    // A negative extensionPriceB takes the difference from the previous
                    // transaction; zero or more uses the quote's own amounts. A NaN value fits
                    // neither branch, so the breakdown stays null and nothing is published.
                    if(prevTransactionSummaryFromSession != null){
                        // check if extend quote is less than 0
                       if(extendQuote.extensionPriceB < 0) {
                           // calculation for breakDown will start from crmTransaction
                           extendQuoteBreakDown = getCRMBreakDownForExtensionQuote(prevTransactionSummaryFromSession, extendQuote)
                       } else if(extendQuote.extensionPriceB >= 0) {
                           // calculation for breakDown will start from the extend quote call
                           extendQuoteBreakDown = calcBreakDownForExtensionQuote(extendQuote)
                       }
                       if (extendQuoteBreakDown != null) {
                           createExtendQuoteLive.value = Pair(extendQuote.extensionQuoteId!!,extendQuoteBreakDown)
                       }
                    }

                }
                is ServerError -> {
                    Log.d(MiscUtils.getSimpleClassName(this), "server error: ${it.responseStatus.statusDesc}")
                    handleServerErrors(it.responseStatus)
                }
                is Failure -> {
                    Log.d(MiscUtils.getSimpleClassName(this), "onFailure: ${it.throwable.localizedMessage}")
                    messageMutableLive.value = it.throwable.localizedMessage
                    setAction(CREATE_MERCHANDISE_ERROR)
                }
            }
        }, {
            Log.d(MiscUtils.getSimpleClassName(this), "onError: ${it.localizedMessage}")
            messageMutableLive.value = it.localizedMessage
            setAction(CREATE_MERCHANDISE_ERROR)
        }))
    }

    /**
     * Recomputed on every read as the current moment plus 30 days, in milliseconds.
     */
    val maxDate: Long
        get() {
            val cal = Calendar.getInstance()
            cal.add(Calendar.DATE, 30)
            return cal.timeInMillis
        }



}
