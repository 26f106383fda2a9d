/*
 * Shows an active parking session as a fullscreen map with a details panel in a child container.
 * onViewCreated resets the activity-scoped map flags, sets up the toolbar, picks the details
 * fragment from the navigation arguments, then initializes the map controller, which calls
 * onMapReady once the map can be drawn. A gated-session argument wins over a plain session for the
 * details panel, while onMapReady checks the plain session first when choosing the camera target.
 * Both details fragments report a height through setMargin, which resizes the bottom margin view.
 * onDestroy removes the map fragment and clears its markers.
 */
package com.velrano.reefmobile.presentation.myparking.activesession

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.presentation.main.MainActivity
import com.velrano.reefmobile.presentation.main.MainSharedViewModel
import com.velrano.reefmobile.presentation.map.MapSharedViewModel
import config.BuildVariantConfig
import app.databinding.ActiveSessionBaseBinding
import javax.inject.Inject
import app.map.MapController
import app.map2.MapLocation
import app.map2.MapPin
import settings.MapUiSettings
import app.util2.setLayoutHeight

class MyActiveSessionFragment :
    BaseFragment<ActiveSessionBaseBinding, MyActiveSessionViewModel>() {

    private val args: MyActiveSessionFragmentArgs by navArgs()

    @Inject
    lateinit var mapController: MapController

    @Inject
    lateinit var buildVariantConfig: BuildVariantConfig

    private val mainSharedViewModel: MainSharedViewModel by activityViewModels()

    /**
     * Scoped to MainActivity with the base fragment's factory, so its ready and
     * dashboard-animation flags are shared with other screens of the activity.
     */
    private val mapViewModel: MapSharedViewModel by viewModels(
        ownerProducer = { activity as MainActivity },
        factoryProducer = { viewModelFactory }
    )

    override fun provideLayoutId(): Int = R.layout.fragment_my_active_session

    override fun provideViewModelClass(): Class<MyActiveSessionViewModel> =
        MyActiveSessionViewModel::class.java

    private fun setToolbarNavigation() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.helpButton.setOnClickListener { }
    }

    private fun setUpSessionDetails() {

        // Replacing into the same container means a recreated view swaps in a fresh details
        // fragment instead of stacking a second one.
        if (args.parkingGatedPresentation != null) {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.replace(
                R.id.fl_active_session_detail,
                MyGatedSessionDetailsFragment.newInstance(
                    setMargin = { binding.bottomMarginView.setLayoutHeight(it) },
                    gatedSession = args.parkingGatedPresentation
                ),
                MyGatedSessionDetailsFragment::class.java.simpleName
            )
            fragmentTransaction.commit()
        } else if (args.parkingPresentation != null) {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.replace(
                R.id.fl_active_session_detail,
                ActiveSessionBottomSheetFragment.newInstance(
                    setMargin = { binding.bottomMarginView.setLayoutHeight(it) },
                    session = args.parkingPresentation!!
                ),
                MyGatedSessionDetailsFragment::class.java.simpleName
            )
            fragmentTransaction.commit()
        } else {
            // With neither session argument there is nothing to show, so the screen leaves at
            // once; the map is still initialized afterwards in onViewCreated.
            onBackPressed()
        }
    }

    private fun onMapReady() {
        mapViewModel.setMapIsReady()

        val latLng: MapLocation
        // True whenever latLng is the fallback point; the camera still moves there, but no pin is
        // drawn.
        var myLatLangIsNull = false

        if (args.parkingPresentation != null) {
            val lat: Double? = args.parkingPresentation?.latitude
            val lng: Double? = args.parkingPresentation?.longitude
            if (lat == null || lng == null) {
                myLatLangIsNull = true
                // Fallback map center when the session has no coordinates
                latLng = MapLocation(48.35520760815119, -99.99813547402061)
            } else {
                latLng = MapLocation(lat, lng)
            }
        } else if (args.parkingGatedPresentation == null) {
            latLng = MapLocation(48.35520760815119, -99.99813547402061)
            myLatLangIsNull = true
        } else {
            val gatedParkingLatitude: Double? = args.parkingGatedPresentation?.gatedLocation?.latitude
            val gatedParkingLongitude: Double? = args.parkingGatedPresentation?.gatedLocation?.longitude
            if (gatedParkingLatitude == null || gatedParkingLongitude == null) {
                myLatLangIsNull = true
                latLng = MapLocation(48.35520760815119, -99.99813547402061)
            } else {
                latLng = MapLocation(gatedParkingLatitude, gatedParkingLongitude)
            }
        }
        // Runs before the early return so the camera is always positioned, even when no pin
        // follows.
        mapController.animateCamera(latLng, SESSION_ZOOM, true)
        if (myLatLangIsNull) return
        // Empty strings and 0.0 fill fields this screen does not use; isGatedLot is true only when
        // a gated session argument exists.
        val mapPin = MapPin(
            "",
            "",
            "",
            "",
            0.0,
            latLng.lat,
            latLng.lng,
            isSelected = false,
            isPlace = false,
            isGatedLot = args.parkingGatedPresentation != null,
            isActiveSession = true,
            isOpenLot = true
        )
        // A single-element list, so this one pin is the only marker this screen places.
        mapController.updateMarkers(listOf(mapPin), false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set false before initialize so the shared flag stays false until onMapReady calls
        // setMapIsReady.
        mapViewModel.setMapIsNotReady()
        mapViewModel.setDoMapAnimationInDashboard(status = false)
        mainSharedViewModel.showPreviousSummaryCardSeen.value = true
        setToolbarNavigation()
        hideToolbar()
        setUpSessionDetails()
        // The activity's fragment manager is passed rather than childFragmentManager; onMapReady
        // runs through the onReady callback.
        mapController.initialize(
            context = requireContext(),
            fragmentManager = requireActivity().supportFragmentManager,
            map = binding.fullscreenMap,
            mapParams = MapUiSettings(buildVariantConfig.enableCompass),
            onReady = this::onMapReady
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Errors while tearing down the map are printed and swallowed so onDestroy always
        // completes.
        try {
            binding.fullscreenMap.removeFragmentByTag()
            mapController.clearMarkers()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Zoom used for the single camera move in onMapReady.
         */
        private const val SESSION_ZOOM = 15f
    }
}
