/*
 * Keeps one list of map elements for the activity's fragments. A camera centre comes in through
 * getLotsNearBy, and the backend's lots become LotName records published to DiscoveryState. Those
 * records are then turned into pins and checked against the user's active sessions before the pins
 * reach lotsNearBy. Each stage cancels its previous run (a disposable for the request, a job for
 * the session check), so a moving camera publishes only the newest result. selectedLotId is read
 * during the check, so setting it before the next publish flags the chosen pin.
 */
package com.velrano.reefmobile.presentation.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.MerchandiseRepository
import app.di2.ParkingListUseCase
import app.graphql.RatePlan
import app.graphql.SalesChannelMerchandiseConnection
import app.map2.MapElement
import app.map2.MapPin
import app.model2.Failure
import app.model2.ServerError
import app.model2.Success
import app.parking.DiscoveryState
import com.velrano.reefmobile.presentation.base.BaseViewModel
import connectivity.ConnectivityManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import parking.LotName

/**
 * Shared by the home map and the full-screen map: the lots around the map's centre as pins, which
 * of them hold an active session of the user, and the map's ready state.
 */
class MapSharedViewModel(
    private val merchandiseRepository: MerchandiseRepository,
    private val getActiveSessionsId: ParkingListUseCase,
    private val connectivityManager: ConnectivityManager
) : BaseViewModel<Nothing>() {

    private val _lotsNearBy = MutableLiveData<List<MapElement>>()
    val lotsNearBy: LiveData<List<MapElement>> = _lotsNearBy

    /**
     * Starts false; map screens clear it when they build a view and set it once their map is
     * ready.
     */
    private val _isMapReady = MutableLiveData(false)
    val isMapReady: LiveData<Boolean> = _isMapReady

    /**
     * A plain field rather than LiveData, so readers get the current value but no observer is
     * notified of changes.
     */
    private var _doMapAnimationInDashboard = true
    val doMapAnimationInDashboard: Boolean
        get() = _doMapAnimationInDashboard

    var selectedLotId: String? = null

    private var activeSessionsJob: Job? = null
    private var lotsNearByRequest: Disposable? = null

    fun setMapIsReady() {
        _isMapReady.value = true
    }

    fun setMapIsNotReady() {
        _isMapReady.value = false
    }

    fun setDoMapAnimationInDashboard(status: Boolean) {
        _doMapAnimationInDashboard = status
    }

    /** Asks the backend for the open lots within NEARBY_RADIUS miles of the point. */
    fun getLotsNearBy(latitude: Double, longitude: Double) {
        val service = merchandiseRepository.getService()
        // Disposing the previous request first stops a late answer for an older centre from
        // overwriting the newer one.
        lotsNearByRequest?.dispose()
        disposables.add(
            service.performNetworkTrace("getSalesChannelMerchandiseList") { metric ->
                service.getSalesChannelMerchandiseList(NEARBY_RADIUS, longitude, latitude, metric)
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    when (result) {
                        is Success -> publishLots((result.data as SalesChannelMerchandiseConnection?)?.edges.orEmpty().mapNotNull { it?.node })
                        is ServerError -> handleServerErrors(result.responseStatus)
                        is Failure -> handleThrowableException(connectivityManager, result.throwable)
                    }
                }, { handleThrowableException(connectivityManager, it) })
                .also { lotsNearByRequest = it }
        )
    }

    /** Marks again the pins of the lots where the user has an active session. */
    fun triggerActiveSessionsCheck() {
        val pins = _lotsNearBy.value.orEmpty().filterIsInstance<MapPin>()
        // This skips when there are no pins yet or a check is still running, since the running
        // check publishes the pins when it finishes.
        if (pins.isEmpty() || activeSessionsJob?.isActive == true) return
        markActiveSessions(pins)
    }

    private fun publishLots(nodes: List<app.graphql.SalesChannelNode>) {
        val lots = nodes.map { node ->
            val lot = node.salesChannelMerchandise
            val subService = lot.merchandise.serviceMerchandise.subService
            // The price shown is the first rate of the first plan.
            val price = (lot.ratePackage.ratePlans.firstOrNull() as? RatePlan)?.rates?.firstOrNull()?.amount ?: 0.0
            // For example, a lot with no plan or no rate gets price 0.0, stored as "0.0". A lot
            // without a structure name takes its location's name.
            LotName(
                lotId = lot.id,
                name = subService.structure.structureName ?: subService.location.locationName,
                city = subService.location.city,
                address = subService.location.addressLine1,
                lat = subService.location.latitude.toString(),
                lng = subService.location.longitude.toString(),
                price = price.toString(),
                priceLabel = lot.ratePackage.rateLabel,
                distance = node.distance.toString(),
                isGatedLot = subService.mobileParkingConfiguration?.gated ?: false,
                open = lot.open
            )
        }
        // The summaries are published before the session check, so they are available while the
        // pins wait for it.
        DiscoveryState.summaries.value = lots
        markActiveSessions(lots.map { it.toMapPin() })
    }

    private fun markActiveSessions(pins: List<MapPin>) {
        // Cancelling the previous job means only the latest pin list is published; a cancelled
        // check publishes nothing.
        activeSessionsJob?.cancel()
        activeSessionsJob = viewModelScope.launch {
            // Only lot ids are sent, and every lot id in the result counts as active. For example,
            // with pins A, B and C and a result holding B, only B gets isActiveSession.
            val active = getActiveSessionsId.buildParkingItems(pins.map { LotName(lotId = it.lotId) }).mapNotNull { it.lot.lotId }.toSet()
            // isSelected is recomputed on every publish, so only pins whose id equals
            // selectedLotId are selected.
            _lotsNearBy.value = pins.map { it.copy(isActiveSession = it.lotId in active, isSelected = it.lotId == selectedLotId) }
        }
    }

    /**
     * An id, name or address that is null becomes empty. A price or coordinate that fails to parse
     * becomes 0.0, which puts that pin at latitude 0, longitude 0.
     */
    private fun LotName.toMapPin() = MapPin(
        lotId = lotId.orEmpty(),
        title = name.orEmpty(),
        address = address.orEmpty(),
        priceLabel = priceLabel,
        price = price?.toDoubleOrNull() ?: 0.0,
        latitude = lat?.toDoubleOrNull() ?: 0.0,
        longitude = lng?.toDoubleOrNull() ?: 0.0,
        isSelected = false,
        isPlace = false,
        isGatedLot = isGatedLot,
        isActiveSession = false,
        // Lots come from an open-only query.
        isOpenLot = true,
    )

    companion object {
        /** Miles around the map's centre. */
        const val NEARBY_RADIUS = 10.0
    }
}
