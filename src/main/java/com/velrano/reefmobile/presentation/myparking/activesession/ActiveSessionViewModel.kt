/*
 * Holds the state behind an active parking session screen. setMerchandiseSummaryDetail takes the
 * session and selected vehicle id, binds the vehicle and stores requestedFrom, which later decides
 * whether the update-vehicle click navigates. Clicks become ActiveSessionCode actions through
 * setAction. getMerchandiseDetails loads lot details and fills in the distance text before posting
 * them. setupRate copies the first rate of the first plan into rateSummaryAmount.
 */
package com.velrano.reefmobile.presentation.myparking.activesession

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.velrano.model.MyParkingPresentation
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation
import com.velrano.reefmobile.presentation.base.BaseViewModel
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import app.util2.isDateInFuture
import app.parking.DiscoveryState
import app.data.MerchandiseRepository
import app.model2.Failure
import app.model2.ServerError
import app.model2.Success
import app.store.LocalStore
import app.store.VehicleStore
import java.util.Date

class ActiveSessionViewModel(
    private val vehicleStore: VehicleStore,
    private val merchandiseRepository: MerchandiseRepository,
    private val localStore: LocalStore
) : BaseViewModel<ActiveSessionCode>() {
    /**
     * Set with postValue from the fetch callback, so observers get it on the main thread even if
     * the stream emits on another thread.
     */
    val requestSummaryDetailsLiveData = MutableLiveData<MerchandiseSummaryPresentation>()

    val opsHoursTitle = MutableLiveData("")
    var isOpenLot = MutableLiveData(false)
    val activeSessionLive = MutableLiveData<MyParkingPresentation>()
    val selectedVehicleLive = MutableLiveData<VehiclePresentation>()
    val shouldUserUpdateVehicle = ObservableBoolean(false)
    val remainingTime = ObservableField<Any>()
    val timeElapsed = ObservableField<Any>()

    val selectedCreditCard = ObservableField<Any>()
    val rateSummaryAmount = ObservableField<Any>()

    /**
     * Saved by setMerchandiseSummaryDetail and null until then; while it is null, the
     * update-vehicle click only clears the flag.
     */
    private var requestedFrom: Date? = null

    init {
        // The default card is read only once, at construction, so later changes in the store do
        // not reach this field.
        selectedCreditCard.set(localStore.getDefaultCard())
    }

    // Unknown vehicles fall back to a placeholder built from the first "|"-separated part of the id
    private fun bindVehicleName(selectedVehicleId: String?) {
        selectedVehicleId?.let {
            selectedVehicleLive.value =
                vehicleStore.getVehicleById(it) ?: createDefaultVehicle(it)
        }
    }

    private fun createDefaultVehicle(selectedVehicleId: String): VehiclePresentation? {
        // With no "|" in the id, split returns the whole id as its single element, so index 0
        // always exists; for example "Ford|Focus" gives make "Ford".
        val defaultValue = selectedVehicleId.split("|")
        val make = defaultValue[0]
        return VehiclePresentation("", make, false, null, null, null, selectedVehicleId)
    }

    private fun shouldUpdateVehicle(requestedFrom: Date?) {
        // This can only set the flag to true; a past or missing date leaves its current value as
        // it was.
        if (requestedFrom != null && isDateInFuture(requestedFrom)) {
            shouldUserUpdateVehicle.set(true)
        }
    }

    fun showUpdateVehicleClicked() {
        // Copied to a local so the null check smart-casts; the mutable property itself could not
        // be smart-cast.
        val requestedFrom = requestedFrom
        if (requestedFrom != null && isDateInFuture(requestedFrom)) {
            setAction(ActiveSessionCode.CLICK_UPDATE_VEHICLE)
        } else {
            // Once requestedFrom is no longer in the future, a click clears the prompt flag
            // instead of emitting an action.
            shouldUserUpdateVehicle.set(false)
        }
    }

    fun closeParkingSessionClicked() {
        setAction(ActiveSessionCode.CLICK_CLOSE_VIEW)
    }

    fun extendSessionClicked() {
        setAction(ActiveSessionCode.CLICK_EXTEND_SESSION)
    }

    fun contactSupportLink() {
        setAction(
            ActiveSessionCode.CLICK_CONTACT_SUPPORT,
            R.string.active_session_contact_support
        )
    }

    fun lotInfoClicked() {
        setAction(ActiveSessionCode.CLICK_LOT_INFO)
    }

    val showTags = ObservableBoolean(false)

    fun getMerchandiseDetails(id: String) {
        disposables.add(
            merchandiseRepository.fetchMerchandiseDetails(id)
                .subscribe({
                    when (it) {
                        is Success -> {
                            val merchandiseDetail = it.data as MerchandiseSummaryPresentation
                            // distance is replaced by the summary text found for this id, and
                            // becomes null when the id is null.
                            merchandiseDetail.distance =
                                merchandiseDetail.id?.let { id -> DiscoveryState.findSummaryText(id) }
                            requestSummaryDetailsLiveData.postValue(merchandiseDetail)
                        }
                        is Failure -> {
                            // Every failure path emits MERCHANDISE_REQUEST_FAILURE before
                            // reporting, so the screen is told even when the message is null.
                            setAction(ActiveSessionCode.MERCHANDISE_REQUEST_FAILURE)
                            messageMutableLive.postValue(it.throwable.localizedMessage)
                        }
                        is ServerError -> {
                            setAction(ActiveSessionCode.MERCHANDISE_REQUEST_FAILURE)
                            handleServerErrors(it.responseStatus)
                        }
                    }
                }, {
                    setAction(ActiveSessionCode.MERCHANDISE_REQUEST_FAILURE)
                    messageMutableLive.postValue(it.localizedMessage)
                })
        )
    }

    fun setMerchandiseSummaryDetail(
        parkingPresentation: MyParkingPresentation,
        selectedVehicleId: String?
    ) {
        activeSessionLive.value = parkingPresentation
        bindVehicleName(selectedVehicleId)
        // This uses the argument and not the field, so the flag reflects the new session's date
        // even though the field is set afterwards.
        shouldUpdateVehicle(parkingPresentation.requestedFrom)
        requestedFrom = parkingPresentation.requestedFrom
    }

    /**
     * Returns null, leaving the amount unchanged, when ratePackage, ratePlans or the first plan's
     * rates is null or empty; otherwise it sets the amount and returns Unit. For example, plans
     * [[5.0, 7.0]] set 5.0.
     */
    fun setupRate(merchandiseSummaryDetail: MerchandiseSummaryPresentation): Unit? {
        val ratePackage = merchandiseSummaryDetail.ratePackage
        return ratePackage?.ratePlans?.let {
            it.firstOrNull()?.rates?.let { rateList ->
                rateList.firstOrNull()?.let { rate ->
                    rateSummaryAmount.set(rate.amount)
                }
            }
        }
    }
}
