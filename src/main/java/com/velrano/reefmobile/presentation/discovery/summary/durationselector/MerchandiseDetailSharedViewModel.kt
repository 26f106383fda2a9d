package com.velrano.reefmobile.presentation.discovery.summary.durationselector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.events.SingleEventLiveData
import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation
import com.velrano.reefmobile.presentation.base.BaseViewModel
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import parking.NewMerchandiseBreakDown
import parking.ParkingCharges
import java.util.Calendar
import java.util.Date

/**
 * Activity-scoped state of the lot detail, duration selector and checkout screens: the chosen
 * duration, the quote to pay and, when an active session is extended, that session's values.
 */
class MerchandiseDetailSharedViewModel : BaseViewModel<Void>() {

    val isBackButtonEnabled = MutableLiveData(true)
    val isOpenLot = MutableLiveData(true)

    // Copied from the session being extended
    val isFromExtendSession = MutableLiveData(false)
    val quoteIdFromSession = MutableLiveData<String?>()
    val prevTransactionSummaryFromSession = MutableLiveData<ParkingCharges?>()
    val vehicleFromSession = MutableLiveData<VehiclePresentation?>()
    val maskedCardNumberFromSession = MutableLiveData<String?>()
    val creditCardIdFromSession = MutableLiveData<String?>()
    val actualToDate = MutableLiveData<Date?>()
    val actualToUTCDate = MutableLiveData<String?>()

    val merchandiseDetailSharedLiveData = MutableLiveData<MerchandiseSummaryPresentation?>()
    val selectedVehicleLiveEvent = SingleEventLiveData<String?>()

    /** While true, the history carousel drops the quotes it receives. */
    var stopQuoteProcessing: Boolean? = null

    // Hours and minutes, as the pickers show them
    private val parkingDurationTimeMutableLive = MutableLiveData<Pair<String, String>>()
    val parkingDurationTimeLive: LiveData<Pair<String, String>> = parkingDurationTimeMutableLive

    // Start and end of a daily (long-term) stay
    private val dailyParkingDurationDatesMutableLive = MutableLiveData<Pair<Calendar?, Calendar?>>()
    val dailyParkingDurationDatesLive: LiveData<Pair<Calendar?, Calendar?>> = dailyParkingDurationDatesMutableLive

    // The quote id with its price breakdown
    private val totalMerchandiseQuoteMutableLive = MutableLiveData<Pair<String?, NewMerchandiseBreakDown>>()
    val totalMerchandiseQuoteLive: LiveData<Pair<String?, NewMerchandiseBreakDown>> = totalMerchandiseQuoteMutableLive

    var parkingDurationTime: Pair<String, String>?
        get() = parkingDurationTimeMutableLive.value
        set(value) {
            parkingDurationTimeMutableLive.value = value
        }

    var dailyParkingDurationDates: Pair<Calendar?, Calendar?>?
        get() = dailyParkingDurationDatesMutableLive.value
        set(value) {
            dailyParkingDurationDatesMutableLive.value = value
        }

    fun setTotalMerchandiseQuoteEvent(quoteId: String?, breakDown: NewMerchandiseBreakDown) {
        totalMerchandiseQuoteMutableLive.value = Pair(quoteId, breakDown)
    }

    fun setSelectedVehicle(vehicleId: String?) {
        selectedVehicleLiveEvent.value = vehicleId
    }

    fun resetSelectedVehicle() {
        selectedVehicleLiveEvent.value = null
    }

    /**
     * Clears the chosen duration, so a newly opened lot starts from the pickers' defaults. Called
     * before any screen observes the duration. Observers read a pair: no stay is 0 hours and 0 minutes,
     * and no dates.
     */
    fun resetSelectedDateTimePickers() {
        parkingDurationTimeMutableLive.value = Pair("0", "0")
        dailyParkingDurationDatesMutableLive.value = Pair(null, null)
    }

    /**
     * Forgets the extended session, so the next lot is bought as a new purchase. The duration and
     * quote stay: checkout still observes them when its purchase succeeds.
     */
    fun cleanUpSharedVariables() {
        isBackButtonEnabled.value = true
        isFromExtendSession.value = false
        quoteIdFromSession.value = null
        prevTransactionSummaryFromSession.value = null
        vehicleFromSession.value = null
        maskedCardNumberFromSession.value = null
        creditCardIdFromSession.value = null
        actualToDate.value = null
        actualToUTCDate.value = null
    }
}
