/*
 * Decides which map event to emit when a parking lot is chosen from the map or a summary card, and
 * exposes view-action and visibility state to the screen. checkIfLotIsActiveSession resolves the
 * lot, records it in DiscoveryState, then checks the isGatedActiveSession lookup first and
 * ParkingRegistry second. The first non-null parking found is paired with the lot, or null when
 * neither finds one. The flags passed in select which of the three LiveData streams receives that
 * pair.
 */
package com.velrano.reefmobile.presentation.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.events.SingleEventLiveData
import app.map2.MapElement
import app.map2.MapPin
import app.di2.ParkingPinger
import app.di2.invoke
import app.parking.DiscoveryState
import app.parking.ParkingRegistry
import com.velrano.reefmobile.presentation.base.BaseViewModel
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import com.velrano.reefmobile.presentation.map.util.toMerchandiseSummaryPresentation
import kotlinx.coroutines.launch

class FullScreenMapViewModel(
    private val isGatedActiveSession: ParkingPinger
): BaseViewModel<FullScreenMapViewModel.ViewActions>() {

   var shouldProccessGesture = false

    var isFromNewMapLocation = false
    var isFromClusterClicked = false

    val showViewList = MutableLiveData(true)

    val showNoNearbyLotsSummaryCard = MutableLiveData(false)

    val showSummaryCard = MutableLiveData(false)

    fun backToHome() {
        setAction(ViewActions.BACK)
    }

    fun openList() {
        setAction(ViewActions.OPEN_LIST)
    }

    enum class ViewActions {
        OPEN_LIST,
        BACK
    }

    private val _isActiveSessionsMarkerClickResponse = SingleEventLiveData<Pair<Any?, MerchandiseSummaryPresentation>?>()
    val isActiveSessionsMarkerClickResponse: LiveData<Pair<Any?, MerchandiseSummaryPresentation>?>
        get() = _isActiveSessionsMarkerClickResponse

    private val _isNotActiveSessionSetSummaryCard = SingleEventLiveData<Pair<Any?, MerchandiseSummaryPresentation>?>()
    val isNotActiveSessionSetSummaryCard: LiveData<Pair<Any?, MerchandiseSummaryPresentation>?>
        get() = _isNotActiveSessionSetSummaryCard

    private val _displayActiveSessionOrDetails = SingleEventLiveData<Pair<Any?, MerchandiseSummaryPresentation>?>()
    val displayActiveSessionOrDetails: LiveData<Pair<Any?, MerchandiseSummaryPresentation>?>
        get() = _displayActiveSessionOrDetails



    fun checkIfLotIsActiveSession (
        lotId: String,
        mapMarkers: List<MapElement>? = null,
        isFromSummaryCardClick: Boolean = false,
        lot: MerchandiseSummaryPresentation? = null,
        setUpSummaryCardIfNoActiveSession: Boolean? = null,
    ) {
        // An explicit lot wins; otherwise the first MapPin whose lotId matches is converted. If
        // neither yields a lot, the method returns before touching DiscoveryState, so no stream
        // emits.
        val lot = lot ?: mapMarkers?.filterIsInstance<MapPin>()?.firstOrNull { it.lotId == lotId }?.toMerchandiseSummaryPresentation() ?: return

        // This runs synchronously, before the coroutine starts, so DiscoveryState is updated even
        // if the lookups below never finish.
        DiscoveryState.presentation = lot

        viewModelScope.launch {
            // The result only needs to be non-null to take priority: a gated result stops
            // ParkingRegistry's answer from being used.
            val gatedParking = isGatedActiveSession(lotId)

            val myParkings = ParkingRegistry.myParkings
            val myParking = ParkingRegistry.findMyParking(lotId)

            // In every branch, setUpSummaryCardIfNoActiveSession must be exactly true, since null
            // counts like false. It outranks isFromSummaryCardClick, and the marker-click stream
            // is the fallback. Example: with no gated result, a registry match and
            // isFromSummaryCardClick true, displayActiveSessionOrDetails receives (myParking,
            // lot).
            gatedParking?.run {
                if (setUpSummaryCardIfNoActiveSession == true){
                    _isNotActiveSessionSetSummaryCard.value = gatedParking to lot
                }
                else if (isFromSummaryCardClick){
                    _displayActiveSessionOrDetails.value = gatedParking to lot
                }
                else {
                    _isActiveSessionsMarkerClickResponse.value = gatedParking to lot
                }
            } ?: run {
                myParking?.run {
                    if (setUpSummaryCardIfNoActiveSession == true){
                        _isNotActiveSessionSetSummaryCard.value = myParking to lot
                    }
                    else if (isFromSummaryCardClick){
                        _displayActiveSessionOrDetails.value = myParking to lot
                    }
                    else {
                        _isActiveSessionsMarkerClickResponse.value = myParking to lot
                    }
                } ?:
                run {
                    if (setUpSummaryCardIfNoActiveSession == true){
                        _isNotActiveSessionSetSummaryCard.value = null to lot
                    }

                    else if (isFromSummaryCardClick){
                        _displayActiveSessionOrDetails.value = null to lot
                    }
                    else {
                        _isActiveSessionsMarkerClickResponse.value = null to lot
                    }
                }
            }
        }
    }
}
