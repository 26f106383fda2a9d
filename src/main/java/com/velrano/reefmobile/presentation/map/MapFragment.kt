/*
 * Shows a small dashboard map that, once the map reports it is ready, checks the location
 * permission and device location settings, then centers the camera on the user or on a fixed
 * fallback coordinate. Each time the camera settles, nearby lots are reloaded and redrawn as
 * markers. Marker taps, cluster taps, search clicks and location-button events all lead to
 * navigateToFullScreenMap, which passes the current location, a zoom level and an optional lot
 * summary to the full-screen map. Shared state lives in two activity-scoped view models and in the
 * global CurrentLocationHolder and DiscoveryState holders. The injected controller is cast to
 * MapController for every call, and onDestroyView clears the controller's references.
 */
package com.velrano.reefmobile.presentation.map

import android.Manifest
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.model.LatLng
import com.velrano.model.MyParkingGatedPresentation
import com.velrano.model.MyParkingPresentation
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.presentation.discovery.locationsearch.toMerchandiseSummaryPresentation
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import com.velrano.reefmobile.presentation.main.DashboardFragmentDirections
import com.velrano.reefmobile.presentation.main.MainSharedViewModel
import com.velrano.reefmobile.presentation.map.util.awaitLocation
import com.velrano.reefmobile.presentation.map.util.locationFlow
import com.velrano.reefmobile.presentation.map.util.toMerchandiseSummaryPresentation
import config.BuildVariantConfig
import app.databinding.MapBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.map.Defaults
import app.map.MapController
import app.map2.LotClusterItem
import app.map2.MarkerUpdate
import app.map2.MapLocation
import app.map2.MapPin
import connectivity.ConnectivityManager
import parking.LocationStateInfo
import parking.ParkingSessionItem
import com.velrano.reefmobile.presentation.map.util.checkLocationSettings
import settings.MapUiSettings
import app.parking.CurrentLocationHolder
import app.parking.DiscoveryState
import app.store.LocalStore
import timber.log.Timber
import app.util2.navigateSafely
import javax.inject.Inject

class MapFragment : BaseFragment<MapBinding, MapViewModel>() {

    @Inject
    lateinit var mapController: Defaults

    @Inject
    lateinit var fusedLocationClient: FusedLocationProviderClient

    @Inject
    lateinit var buildVariantConfig: BuildVariantConfig

    @Inject
    lateinit var localeStore: LocalStore

    @Inject
    lateinit var connectivityManager: ConnectivityManager

    /**
     * Starts at 3.0 and becomes 13.0 only when onActivityResult gets a user fix. The denied or
     * cancelled path sets it back to 3.0. navigateToFullScreenMap uses it as the default zoom.
     */
    private var mapZoom = 3.0f

    /**
     * Set both by onActivityResult and by the updateMapLocation observer. While it is null,
     * updateMapLocation fetches a fix, and latLngFlow leaves the summary coordinates untouched.
     */
    internal var currentUserLocation: LatLng? = null

    /**
     * Camera target handed to the full-screen map. It starts at the fallback coordinate, is
     * replaced by the user fix on success, and is reset to the fallback on failure.
     */
    private var location: LatLng = LatLng(48.35520760815119, -99.99813547402061)

    /**
     * Activity-scoped and built with viewModelFactory, so the lot list and the ready flag are
     * shared with other fragments of the same activity.
     */
    private val mapViewModel: MapSharedViewModel by activityViewModels { viewModelFactory }

    private val mainSharedViewModel: MainSharedViewModel by activityViewModels()

    override fun provideViewModelClass(): Class<MapViewModel> = MapViewModel::class.java

    override fun provideLayoutId(): Int = R.layout.fragment_map

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the shared detail data before the map starts. The map stays marked not ready
        // until the controller's onReady callback runs.
        mainSharedViewModel.merchandiseDetailSharedData = null
        mapViewModel.setMapIsNotReady()
        mainSharedViewModel.setFullMapOpenState(false)
        (mapController as MapController).initialize(
            context = requireContext(),
            fragmentManager = childFragmentManager,
            map = binding.mapView,
            mapParams = MapUiSettings(
                compassEnabled = buildVariantConfig.enableCompass
            ),
            onReady = {
                mapViewModel.setMapIsReady()
                checkLocationPermissions()
                (mapController as MapController).enableMyLocation()
            },
        )

        trackAnalyticsScreenView("Discovery", "MapView")
        setupObservers()
    }

    /**
     * Without fine-location permission, the flow goes straight to the cancelled branch of
     * onActivityResult, which shows the fallback coordinate. With permission, the device settings
     * are checked in a coroutine tied to the view's lifecycle.
     */
    private fun checkLocationPermissions() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            onActivityResult(ENABLE_LOCATION_REQUEST_CODE, RESULT_CANCELED, null)
        } else {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // Checks the device location settings against high accuracy, low power and balanced requests
                val locationState = checkLocationSettings(requireContext())
                handleLocationState(locationState)
            }
        }
    }

    /**
     * Enabled settings lead to the success branch. The system resolution dialog is shown only when
     * the settings are resolvable and appWasJustStarted is still true. The flag is cleared before
     * launching, so later views never prompt again. If pendingIntent is null, the method returns
     * without moving the camera.
     */
    private fun handleLocationState(locationStateInfo: LocationStateInfo) {
        if (locationStateInfo.isEnabled) {
            onActivityResult(ENABLE_LOCATION_REQUEST_CODE, RESULT_OK, null)
        } else {
            if (locationStateInfo.canResolve == true && viewModel.appWasJustStarted) {
                viewModel.appWasJustStarted = false
                val pendingIntent = locationStateInfo.pendingIntent ?: return
                // The dialog's result comes back through onActivityResult with the same request
                // code.
                startIntentSenderForResult(
                    pendingIntent.intentSender,
                    ENABLE_LOCATION_REQUEST_CODE, null, 0, 0, 0, null
                )
            } else {
                onActivityResult(ENABLE_LOCATION_REQUEST_CODE, RESULT_CANCELED, null)
            }
        }
    }

    /**
     * Picks the navigation argument by session subtype. Any other ParkingSessionItem returns
     * without navigating.
     */
    private fun navigateToActiveSession(session: ParkingSessionItem) {
        navigateSafely(
            findNavController(),
            when (session) {
                is MyParkingPresentation -> {
                    DashboardFragmentDirections.actionDashboardFragmentToMyActiveSessionFragment(
                        parkingPresentation = session
                    )
                }
                is MyParkingGatedPresentation -> {
                    DashboardFragmentDirections.actionDashboardFragmentToMyActiveSessionFragment(
                        parkingGatedPresentation = session
                    )
                }
                else -> return
            }
        )
    }

    /**
     * Zoom example: a summary whose isFromNearest is true gets 12.0, a pin tap gets 13.0, and
     * anything else gets mapZoom (3.0 or 13.0). showNearestLot reflects the permission at the
     * moment of the tap, not at startup.
     */
    internal fun navigateToFullScreenMap(
        isMapPinZoom: Boolean = false,
        nearestLotInfo: MerchandiseSummaryPresentation? = null
    ) {
        mainSharedViewModel.showPreviousSummaryCardSeen.value = false
        analyticsEvent.logContentSelected("tap_map")
        findNavController().navigate(
            DashboardFragmentDirections.actionDashboardFragmentToFullScreenMap(
                latLng = location,
                displayMerchandiseSummaryCard = nearestLotInfo,
                showNearestLot = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED,
                zoom = when {
                    nearestLotInfo?.isFromNearest == true -> NEAREST_LOT_ZOOM
                    isMapPinZoom -> NORMAL_MAP_PIN_ZOOM
                    else -> mapZoom
                }
            )
        )
    }

    private fun setupObservers(){
        // Each emission sets the nearby state to true, even for an empty list. An empty list keeps
        // the old markers, and a non-empty one replaces them all.
        mapViewModel.lotsNearBy.observe(this.viewLifecycleOwner){ lotsNearby ->
            mainSharedViewModel.setNearByState(true)
            if (lotsNearby.isEmpty()) return@observe

            (mapController as MapController).clearMarkers()

            (mapController as MapController).updateMarkers(lotsNearby.toList(), false)
        }

        mainSharedViewModel.onSearchClicked.observe(viewLifecycleOwner) {
            // Takes the newest summary from DiscoveryState, if there is one, and converts it with
            // the true flag before opening the full-screen map.
            val summ = DiscoveryState.summaries.value?.lastOrNull()
            navigateToFullScreenMap(
                isMapPinZoom = false,
                nearestLotInfo = summ?.toMerchandiseSummaryPresentation(true)
            )
        }

        mainSharedViewModel.updateMapLocation.observe(this.viewLifecycleOwner) {
            // Fetches a fix only when none is stored yet. It tries awaitLocation first and, if
            // that gives null, waits for the first value from locationFlow. It then animates to
            // zoom 13.0.
            if (currentUserLocation == null)
            {
                // Getting current location using FusedLocationProviderClient
                viewLifecycleOwner.lifecycleScope.launch {
                    currentUserLocation = fusedLocationClient.awaitLocation()
                    if (currentUserLocation == null) {
                        currentUserLocation = fusedLocationClient.locationFlow().first()
                    }
                    currentUserLocation?.let {
                        (mapController as MapController).animateCamera(
                            MapLocation(
                                lat = it.latitude,
                                lng = it.longitude
                            ),
                            NORMAL_MAP_PIN_ZOOM,
                            true
                        )

                        (mapController as MapController).enableMyLocation()
                    }
                }
            }
        }

        mainSharedViewModel.activeSessionLotSelected.observe(viewLifecycleOwner, { response ->
            val activeSession = response.first as ParkingSessionItem
            navigateToActiveSession(activeSession)
        })

        mainSharedViewModel.shouldCheckActiveSessions.observe(viewLifecycleOwner) {
            mapViewModel.triggerActiveSessionsCheck()
        }

        // All three controller flows are collected in this coroutine, which is bound to the view's
        // lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            (mapController as MapController).markerFlow.onEach { marker ->
                when (marker) {
                    is LotClusterItem -> {
                        Timber.d(marker.toString())
                        // Finds the tapped cluster item by lotId among the MapPin entries of the
                        // current lot list. If nothing matches, it still navigates with pin zoom
                        // and a null summary.
                        val lot = mapViewModel.lotsNearBy.value.orEmpty().filterIsInstance<MapPin>().find { it.lotId == marker.lotId }
                        navigateToFullScreenMap(
                            isMapPinZoom = true,
                            nearestLotInfo = lot?.toMerchandiseSummaryPresentation()
                        )
                    }
                    is MarkerUpdate -> {
                        // Only the first lot id is used. It is stored as selectedLotId before
                        // navigating, and an empty id list does nothing.
                        if (marker.lotIds.isNotEmpty()) {
                            mapViewModel.selectedLotId = marker.lotIds.first()
                            val lot = mapViewModel.lotsNearBy.value.orEmpty().filterIsInstance<MapPin>().find { it.lotId == marker.lotIds.first() }
                            navigateToFullScreenMap(
                                isMapPinZoom = false,
                                nearestLotInfo = lot?.toMerchandiseSummaryPresentation()
                            )
                        }
                    }
                    else -> {}
                }
            }.launchIn(this)

            (mapController as MapController).centerFlow.onEach { mapLocation ->
                Timber.d(mapLocation.lat.toString())
                // Every new camera center reloads lots for that point. The results arrive through
                // the lotsNearBy observer, which redraws the markers.
                mapViewModel.getLotsNearBy(mapLocation.lat, mapLocation.lng)
            }.launchIn(this)
            (mapController as MapController).latLngFlow.onEach { latLng ->
                Timber.d(latLng.lat.toString())
                Timber.d("${currentUserLocation?.latitude} ${currentUserLocation?.longitude}")

                // Waits 700 ms before reading DiscoveryState, so the summary read is the one
                // present after the pause.
                delay(700L)

                var summ = DiscoveryState.summaries.value?.lastOrNull()
                if (currentUserLocation != null && summ != null)
                {
                    // Overwrites, in place, the coordinates of the summary object held by
                    // DiscoveryState with the user fix as strings. This happens only when both the
                    // fix and a summary exist.
                    summ.lat = currentUserLocation?.latitude.toString()
                    summ.lng = currentUserLocation?.longitude.toString()
                }

                navigateToFullScreenMap(
                    isMapPinZoom = false,
                    nearestLotInfo = summ?.toMerchandiseSummaryPresentation(true)
                )
            }.launchIn(this)
        }
    }

    /**
     * Receives both real system dialog results and direct calls from the permission and settings
     * checks. On success, a missing fix gives the fallback coordinate but leaves location and
     * mapZoom unchanged. The camera target is published to CurrentLocationHolder either way.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ENABLE_LOCATION_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                viewLifecycleOwner.lifecycleScope.launch {
                    var userLocation = fusedLocationClient.awaitLocation()
                    if (userLocation == null) {
                        userLocation = fusedLocationClient.locationFlow().first()
                    }
                    currentUserLocation = userLocation
                    val mapLocation = userLocation?.let {
                        location = it
                        mapZoom = 13.0f
                        MapLocation(it.latitude, it.longitude)
                    } ?: MapLocation(
                        48.35520760815119,
                        -99.99813547402061
                    )
                    CurrentLocationHolder.currentLocation.value = LatLng(mapLocation.lat, mapLocation.lng)
                    (mapController as MapController).animateCamera(
                        mapLocation, mapZoom, mapViewModel.doMapAnimationInDashboard
                    )
                }
            } else {
                // Failure path: location, zoom and CurrentLocationHolder all go back to the
                // fallback coordinate at zoom 3.0.
                location = LatLng(48.35520760815119, -99.99813547402061)
                mapZoom = 3.0f
                CurrentLocationHolder.currentLocation.value = LatLng(48.35520760815119, -99.99813547402061)

                (mapController as MapController).animateCamera(
                    MapLocation(48.35520760815119, -99.99813547402061),
                    mapZoom, mapViewModel.doMapAnimationInDashboard
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the map fragment and nulls the controller's delegate, context and cluster
        // manager. Any exception is printed and swallowed, so teardown still finishes.
        try {
            binding.mapView.removeFragmentByTag()
            (mapController as MapController).apply {
                mapDelegate = null
                context = null
                clusterManager = null
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    companion object {

        /**
         * Matched in onActivityResult for both the resolution dialog's result and the internal
         * direct calls.
         */
        private const val ENABLE_LOCATION_REQUEST_CODE = 1030
        private const val NEAREST_LOT_ZOOM = 12.0f
        private const val NORMAL_MAP_PIN_ZOOM = 13.0f

    }

}
