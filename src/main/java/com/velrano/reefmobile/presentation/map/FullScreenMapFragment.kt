package com.velrano.reefmobile.presentation.map

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.FullScreenMapBinding
import app.map.Defaults
import app.map.MapController
import app.map2.LotClusterItem
import app.map2.MapLocation
import app.map2.MapPin
import app.map2.MarkerUpdate
import app.parking.CurrentLocationHolder
import app.util2.navigateSafely
import com.google.android.gms.location.FusedLocationProviderClient
import com.velrano.model.MyParkingGatedPresentation
import com.velrano.model.MyParkingPresentation
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.presentation.discovery.locationsearch.LocationSearchFragment
import com.velrano.reefmobile.presentation.discovery.locationsearch.LotNamePresentation
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import com.velrano.reefmobile.presentation.main.MainSharedViewModel
import com.velrano.reefmobile.presentation.map.util.awaitLocation
import com.velrano.reefmobile.presentation.map.util.toMerchandiseSummaryPresentation
import config.BuildVariantConfig
import config.RemoteConfig
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import settings.MapUiSettings
import javax.inject.Inject

/**
 * The map over the whole screen: the lots around the camera as pins, a summary card for the lot
 * (or the lots of a cluster) tapped, the location search sheet beneath, and from a card the lot's
 * details or, when the user parks there, the active session.
 */
class FullScreenMapFragment : BaseFragment<FullScreenMapBinding, FullScreenMapViewModel>() {

    @Inject
    lateinit var buildVariantConfig: BuildVariantConfig

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var summaryAdapter: SummaryAdapter

    @Inject
    lateinit var mapController: Defaults

    @Inject
    lateinit var fusedLocationClient: FusedLocationProviderClient

    private val args: FullScreenMapFragmentArgs by navArgs()

    private val mapViewModel: MapSharedViewModel by activityViewModels { viewModelFactory }

    private val mainSharedViewModel: MainSharedViewModel by activityViewModels()

    private val controller: MapController
        get() = mapController as MapController

    override fun provideViewModelClass(): Class<FullScreenMapViewModel> = FullScreenMapViewModel::class.java

    override fun provideLayoutId(): Int = R.layout.fragment_full_screen_map

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        mainSharedViewModel.setFullMapOpenState(true)
        mapViewModel.setMapIsNotReady()

        binding.mResultsList.adapter = summaryAdapter
        summaryAdapter.listener = { lot ->
            viewModel.checkIfLotIsActiveSession(lot.id.orEmpty(), isFromSummaryCardClick = true, lot = lot)
        }
        binding.mCloseButton.setOnClickListener(FullScreenMapClickListener(this, 0))
        view.findViewById<View>(R.id.image_view_list).setOnClickListener(FullScreenMapClickListener(this, 1))

        if (childFragmentManager.findFragmentById(R.id.fragment_full_screen_location_search) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_full_screen_location_search, LocationSearchFragment())
                .commit()
        }

        controller.initialize(requireContext(), childFragmentManager, binding.mMap, MapUiSettings(buildVariantConfig.enableCompass)) {
            mapViewModel.setMapIsReady()
            controller.enableMyLocation()
            // The camera starts where the caller asked, else at the user's last known position.
            (args.latLng ?: CurrentLocationHolder.currentLocation.value)?.let {
                controller.animateCamera(MapLocation(it.latitude, it.longitude), args.zoom, false)
            }
            args.displayMerchandiseSummaryCard?.let { lot ->
                viewModel.checkIfLotIsActiveSession(lot.id.orEmpty(), lot = lot, setUpSummaryCardIfNoActiveSession = true)
            }
        }

        trackAnalyticsScreenView("Discovery", "FullScreenMap")
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.action.observe(viewLifecycleOwner) {
            when (it.action) {
                FullScreenMapViewModel.ViewActions.OPEN_LIST -> mainSharedViewModel.setLocationExtendedState(true)
                FullScreenMapViewModel.ViewActions.BACK -> {
                    mainSharedViewModel.clearViewStates()
                    findNavController().popBackStack()
                }
                else -> {}
            }
        }

        mapViewModel.lotsNearBy.observe(viewLifecycleOwner) { lots ->
            controller.clearMarkers()
            controller.updateMarkers(lots, false)
            viewModel.showNoNearbyLotsSummaryCard.value = lots.isEmpty()
        }

        viewModel.isActiveSessionsMarkerClickResponse.observe(viewLifecycleOwner) { response ->
            response ?: return@observe
            val session = response.first
            if (session != null) navigateToActiveSession(session) else showSummaryCards(listOf(response.second))
        }

        viewModel.isNotActiveSessionSetSummaryCard.observe(viewLifecycleOwner) { response ->
            // The card shows only for a lot where the user holds no session.
            if (response != null && response.first == null) showSummaryCards(listOf(response.second))
        }

        viewModel.displayActiveSessionOrDetails.observe(viewLifecycleOwner) { response ->
            response ?: return@observe
            val session = response.first
            if (session != null) navigateToActiveSession(session) else navigateToDetails(response.second)
        }

        mainSharedViewModel.onReefPlaceItemSelected.observe(viewLifecycleOwner) {
            val lot = it as MerchandiseSummaryPresentation
            controller.animateCamera(MapLocation(lot.latitude, lot.longitude), LOT_ZOOM, true)
            showSummaryCards(listOf(lot))
        }

        mainSharedViewModel.onGooglePlaceItemSelected.observe(viewLifecycleOwner) {
            val place = it as LotNamePresentation
            val latitude = place.latitude ?: return@observe
            val longitude = place.longitude ?: return@observe
            viewModel.isFromNewMapLocation = true
            controller.animateCamera(MapLocation(latitude, longitude), LOT_ZOOM, true)
        }

        mainSharedViewModel.activeSessionLotSelected.observe(viewLifecycleOwner) {
            val session = (it as Pair<*, *>).first ?: return@observe
            navigateToActiveSession(session)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            controller.centerFlow.onEach { mapViewModel.getLotsNearBy(it.lat, it.lng) }.launchIn(this)
            controller.boolFlow.onEach { viewModel.shouldProccessGesture = it }.launchIn(this)
            // A tap on the bare map puts the summary cards away.
            controller.latLngFlow.onEach { viewModel.showSummaryCard.value = false }.launchIn(this)
            controller.markerFlow.onEach { marker ->
                when (marker) {
                    is LotClusterItem -> {
                        viewModel.isFromClusterClicked = false
                        viewModel.checkIfLotIsActiveSession(marker.lotId, mapMarkers = mapViewModel.lotsNearBy.value)
                    }
                    is MarkerUpdate -> {
                        viewModel.isFromClusterClicked = true
                        val pins = mapViewModel.lotsNearBy.value.orEmpty().filterIsInstance<MapPin>().filter { it.lotId in marker.lotIds }
                        showSummaryCards(pins.map { it.toMerchandiseSummaryPresentation() })
                    }
                    else -> {}
                }
            }.launchIn(this)
        }
    }

    private fun showSummaryCards(lots: List<MerchandiseSummaryPresentation>) {
        if (lots.isEmpty()) return
        mapViewModel.selectedLotId = lots.first().id
        summaryAdapter.submitList(lots)
        viewModel.showNoNearbyLotsSummaryCard.value = false
        viewModel.showSummaryCard.value = true
    }

    private fun navigateToDetails(lot: MerchandiseSummaryPresentation) {
        val directions: NavDirections = if (lot.mobileParkingConfig?.gated == true) {
            FullScreenMapFragmentDirections.actionShowFullScreenMapToGatedLotSummaryDetailFragment(merchandiseSummaryDetail = lot)
        } else {
            FullScreenMapFragmentDirections.actionShowFullScreenMapToMerchandiseSummaryDetailFragment(
                merchandiseSummaryDetail = lot,
                isOpenLot = lot.isOpenLot ?: true
            )
        }
        navigateSafely(findNavController(), directions)
    }

    private fun navigateToActiveSession(session: Any) {
        when (session) {
            is MyParkingPresentation -> navigateSafely(
                findNavController(),
                FullScreenMapFragmentDirections.actionShowFullScreenMapToMyActiveSessionFragment(parkingPresentation = session)
            )
            is MyParkingGatedPresentation -> navigateSafely(
                findNavController(),
                FullScreenMapFragmentDirections.actionShowFullScreenMapToMyActiveSessionFragment(parkingGatedPresentation = session)
            )
        }
    }

    /** Moves the camera to where the device is. */
    private fun showMyLocation() {
        viewLifecycleOwner.lifecycleScope.launch {
            val location = fusedLocationClient.awaitLocation() ?: CurrentLocationHolder.currentLocation.value ?: return@launch
            CurrentLocationHolder.currentLocation.value = location
            controller.animateCamera(MapLocation(location.latitude, location.longitude), LOT_ZOOM, true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The controller outlives the view: it lets go of the map, its context and its markers.
        controller.apply {
            mapDelegate = null
            context = null
            clusterManager = null
        }
    }

    companion object {
        private const val LOT_ZOOM = 13f

        /** The my-location button. */
        @JvmStatic
        fun onPrimaryButtonClick(fragment: FullScreenMapFragment, view: View) {
            fragment.showMyLocation()
        }

        /** The list button. */
        @JvmStatic
        fun onSecondaryButtonClick(fragment: FullScreenMapFragment, view: View) {
            fragment.viewModel.openList()
        }
    }
}
