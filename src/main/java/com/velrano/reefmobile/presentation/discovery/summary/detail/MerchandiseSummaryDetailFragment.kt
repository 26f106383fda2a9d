/*
 * Shows a lot's detail screen: a street-view panorama at the lot's coordinates, a header sheet
 * with the lot summary, and a footer sheet that hosts the parking duration selector. On view
 * creation it fills the activity-scoped shared view model from the navigation arguments. It then
 * either uses the summary passed in or asks its view model to fetch one, and a fetched result
 * arrives through requestSummaryDetailsLiveData. When the pair's flag is set, or in the
 * extend-session case, shouldExpandMerchandiseInfo chooses between opening the header sheet and
 * adding the duration selector; otherwise the header sheet is opened. User actions come back from
 * the view model as ActionEvent codes, and the shared state is cleared when this fragment is
 * destroyed.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velrano.model.MyParkingPresentation
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import com.velrano.reefmobile.presentation.discovery.summary.detail.MerchandiseSummaryDetailViewModel.SummaryDetailActionCode
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.DurationSelectorContentFragment
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.MerchandiseDetailSharedViewModel
import com.velrano.reefmobile.presentation.main.MainActivity
import com.velrano.reefmobile.presentation.main.MainSharedViewModel
import app.preferences.AppPreferences
import app.databinding.MerchandiseSummaryDetailBinding3
import app.events.ActionEvent
import app.util2.setLayoutHeight
import app.util2.navigateSafely
import app.util2.observeLiveData

/**
 * Layout and view model class are supplied to BaseFragment through the two provide methods below.
 */
class MerchandiseSummaryDetailFragment :
    BaseFragment<MerchandiseSummaryDetailBinding3, MerchandiseSummaryDetailViewModel>() {

    /**
     * Activity-scoped, so values set here stay readable by other fragments of the same activity
     * until onDestroy clears them.
     */
    private val merchandiseDetailSharedViewModel: MerchandiseDetailSharedViewModel by activityViewModels()
    private val mainSharedViewModel: MainSharedViewModel by activityViewModels()
    private val args: MerchandiseSummaryDetailFragmentArgs by navArgs()

    /**
     * Set only by setupBottomSheet, so it stays null until the header sheet has been opened.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null

    override fun provideLayoutId(): Int = R.layout.fragment_merchandise_summary_detail

    override fun provideViewModelClass(): Class<MerchandiseSummaryDetailViewModel> =
        MerchandiseSummaryDetailViewModel::class.java

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is tied to this fragment's lifecycle and is always enabled, so while the
        // fragment is started it takes every system back press; when isBackButtonEnabled is false
        // or unset, back does nothing.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (merchandiseDetailSharedViewModel.isBackButtonEnabled.value == true) {
                    findNavController().popBackStack()
                }
            }
        })
    }

    /**
     * Runs when the fragment itself goes away, not when only its view is recreated, so the shared
     * session values are dropped only once the screen leaves for good.
     */
    override fun onDestroy() {
        super.onDestroy()
        merchandiseDetailSharedViewModel.cleanUpSharedVariables()
        mainSharedViewModel.showPreviousSummaryCardSeen.value = true
    }

    /**
     * The argument-driven setup in shouldShowParkingDuration runs after the observers are
     * registered, and the panorama view gets its saved state after that.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        setupObservers()
        shouldShowParkingDuration()
        setupAdapters()
        setupStreetViewPanorama(savedInstanceState)
        viewModel.isOpenLot.value = args.isOpenLot
        trackAnalyticsScreenView("Merchandise", "MerchandiseDetailView")
    }

    /**
     * A StreetViewPanoramaView needs the host's lifecycle forwarded to it; this onCreate pairs
     * with the overrides below, and its onDestroy is sent from onDestroyView because the panorama
     * lives and dies with the fragment's view.
     */
    private fun setupStreetViewPanorama(savedInstanceState: Bundle?) {
        binding.mStreetView.onCreate(savedInstanceState)
    }

    private fun setupAdapters() {
        binding.mToolbar.bringToFront()
    }

    /**
     * Observed with viewLifecycleOwner, so the observer is removed with the view. The pair holds
     * the loaded summary and a flag: with the flag set it makes the same header-or-selector choice
     * as the extend-session branch of shouldShowParkingDuration, and without it it always opens
     * the header sheet.
     */
    private fun observeMerchandiseDetails() {
        viewModel.requestSummaryDetailsLiveData.observe(viewLifecycleOwner) { merchandiseDetail ->
            viewModel.setMerchandiseSummaryDetail(merchandiseDetail.first)
            setupStreetViewPosition(LatLng(merchandiseDetail.first.latitude, merchandiseDetail.first.longitude))
            if (merchandiseDetail.second) {
                if (args.shouldExpandMerchandiseInfo) {
                    setupBottomSheet()
                } else {
                    setupParkingDurationBottomSheetFragment()
                }
            } else {
                setupBottomSheet()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        binding.mStreetView.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mStreetView.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        binding.mStreetView.onStop()
    }

    override fun onResume() {
        super.onResume()
        binding.mStreetView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mStreetView.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mStreetView.onLowMemory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.mStreetView.onDestroy()
    }

    /**
     * BottomSheetBehavior.from throws if the header layout has no bottom sheet behavior, so the
     * layout must declare one; the divider is then sized to the sheet's peek height.
     */
    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.mIncludedHeader.rootLayout)
        toggleDivider(binding.mDivider, bottomSheetBehavior?.peekHeight)
    }

    private fun setupObservers() {
        observeLiveData(viewModel.action, ::handleSummaryAction)
        // Copies the shared back flag into the view model's isBackPressedEnabled field, so the
        // screen's own state and the system back callback follow the same value.
        merchandiseDetailSharedViewModel.isBackButtonEnabled.observe(
            viewLifecycleOwner,
            {
                viewModel.isBackPressedEnabled.set(it)
            },
        )
        observeMerchandiseDetails()
    }

    private fun handleSummaryAction(actionEvent: ActionEvent) {
        // The cast requires every action sent here to be a SummaryDetailActionCode; any other type
        // throws ClassCastException. Codes not listed fall to else and are ignored.
        when (actionEvent.action as SummaryDetailActionCode) {
            SummaryDetailActionCode.CLICK_BACK_ARROW -> onBackPressed()
            SummaryDetailActionCode.CLICK_PAY_NOW -> {
                setupParkingDurationBottomSheetFragment()
            }
            SummaryDetailActionCode.CLICK_LOT_SUMMARY -> {
                trackAnalyticsEventViewDetails()
                // Navigation happens only once a summary is loaded; a tap before that is still
                // logged to analytics but goes nowhere.
                viewModel.merchandiseSummaryDetailLive.value?.let { merchandisePresentation ->
                    navigateSafely(
                        findNavController(),
                        MerchandiseSummaryDetailFragmentDirections.actionMerchandiseSummeryDetailFragmentToLotExpandDetailsFragment(
                            merchandisePresentation,
                            isOpenLot = args.isOpenLot,
                        ),
                    )
                }
            }
            // Only the progress bar changes here; the loaded summary itself arrives through
            // requestSummaryDetailsLiveData.
            SummaryDetailActionCode.LOADING_MERCHANDISE_SUMMARY -> {
                viewModel.showLoadingProgressBar.set(true)
            }
            // An error only hides the progress bar; nothing is shown or retried here.
            SummaryDetailActionCode.ERROR_MERCHANDISE_SUMMARY -> {
                viewModel.showLoadingProgressBar.set(false)
            }
            SummaryDetailActionCode.LAUNCH_DIRECTIONS -> {
                launchDirections()
            }
            else -> Unit
        }
    }

    /**
     * Can be reached from pay-now and from both load paths, so it may run more than once; the
     * selector fragment is added only when it is not already inside fl_parking_picker_content.
     */
    private fun setupParkingDurationBottomSheetFragment() {
        viewModel.showDurationSelector.set(true)
        val bottomSheetBehaviorDuration =
            BottomSheetBehavior.from(binding.mIncludedFooter.rootView).apply {
                isDraggable = false
            }
        // Long-term rates get the taller daily peek height from resources; other summaries keep
        // the layout's peek height, and a summary that is not a MerchandiseSummaryPresentation
        // counts as not long term.
        val isLongTerm =
            (viewModel.merchandiseSummaryDetailLive.value as? MerchandiseSummaryPresentation)?.ratePackage?.longTerm == true
        if (isLongTerm) {
            bottomSheetBehaviorDuration.peekHeight =
                resources.getDimension(R.dimen.merchandise_daily_parking_duration_peek_height).toInt()
        }
        // The selector is kept in the activity's fragment manager under the tag
        // DurationSelectorFrag, so it counts as added only when its view sits in this layout's
        // container; a selector left over from an earlier view counts as absent, and a new one is
        // added.
        val isSelectorAdded =
            activity?.supportFragmentManager?.findFragmentByTag("DurationSelectorFrag")?.view?.parent ==
                binding.root.findViewById<View>(R.id.fl_parking_picker_content)
        // add_to_cart is logged only when a selector is about to be added, not on repeat taps
        // while one is shown.
        if (!isSelectorAdded) {
            trackAnalyticsEventAddToCart()
        }
        toggleDivider(binding.mDivider, bottomSheetBehaviorDuration.peekHeight)
        // commit schedules the transaction rather than running it at once, so the selector's view
        // appears after the fragment manager executes it.
        activity?.takeIf { !isSelectorAdded }?.apply {
            supportFragmentManager?.beginTransaction()?.apply {
                add(
                    R.id.fl_parking_picker_content,
                    DurationSelectorContentFragment.newInstance(
                        viewModel.merchandiseSummaryDetailLive.value,
                    ),
                    "DurationSelectorFrag",
                )
            }?.commit()
        }
    }

    /**
     * The panorama is delivered asynchronously, and the position is applied only once it is ready.
     */
    private fun setupStreetViewPosition(position: LatLng) {
        binding.mStreetView.getStreetViewPanoramaAsync { streetViewPanorama ->
            streetViewPanorama.setPosition(position)
        }
    }

    /**
     * Fills the shared view model from the navigation arguments and starts the summary load;
     * resetSelectedDateTimePickers runs on every view creation, so earlier picker choices do not
     * carry over.
     */
    private fun shouldShowParkingDuration() {
        merchandiseDetailSharedViewModel.isOpenLot.value = args.isOpenLot
        merchandiseDetailSharedViewModel.resetSelectedDateTimePickers()
        // The extend-session path copies the existing parking session into the shared view model.
        // The session's plate becomes the vehicle's licence plate, and the vehicle id set on the
        // session for this navigation becomes the vehicle's id.
        if (args.isFromExtendSession) {
            merchandiseDetailSharedViewModel.isFromExtendSession.value = args.isFromExtendSession
            merchandiseDetailSharedViewModel.quoteIdFromSession.value = args.parkingPresentation?.id
            merchandiseDetailSharedViewModel.prevTransactionSummaryFromSession.value =
                args.parkingPresentation?.prevMerchandiseBreakDown
            merchandiseDetailSharedViewModel.vehicleFromSession.value = VehiclePresentation(
                licensePlate = args.parkingPresentation?.vehiclePlate,
                vehicleId = args.parkingPresentation?.vehicleId,
            )
            merchandiseDetailSharedViewModel.maskedCardNumberFromSession.value = args.parkingPresentation?.maskedCardNumber
            merchandiseDetailSharedViewModel.creditCardIdFromSession.value = args.parkingPresentation?.creditCardId
            merchandiseDetailSharedViewModel.actualToDate.value = args.parkingPresentation?.requestedTo
            merchandiseDetailSharedViewModel.actualToUTCDate.value = args.parkingPresentation?.actualTo
            // A passed summary with a non-empty id is used directly with no request; when that id
            // is null or empty the summary is loaded by the session's merchandiseId instead.
            if (!args.merchandiseSummaryDetail?.id.isNullOrEmpty()) {
                args.merchandiseSummaryDetail?.let { summaryDetail ->
                    viewModel.setMerchandiseSummaryDetail(summaryDetail)
                    setupStreetViewPosition(LatLng(summaryDetail.latitude, summaryDetail.longitude))
                }
                if (args.shouldExpandMerchandiseInfo) {
                    setupBottomSheet()
                } else {
                    setupParkingDurationBottomSheetFragment()
                }
            } else {
                // A null merchandiseId means nothing is loaded, and the fetch is skipped when the
                // view model already holds a summary.
                args.parkingPresentation?.merchandiseId?.let { merchandiseId ->
                    if (viewModel.merchandiseSummaryDetailLive.value == null) {
                        viewModel.getMerchandiseDetails(merchandiseId, requestedByExtension = true)
                    }
                }
            }
        } else {
            // Outside the extension case the passed summary supplies only its id; the details are
            // always fetched unless the view model already holds a summary.
            args.merchandiseSummaryDetail?.id?.let { merchandiseId ->
                if (viewModel.merchandiseSummaryDetailLive.value == null) {
                    viewModel.getMerchandiseDetails(merchandiseId)
                }
            }
        }
        // If a selector from earlier is already visible, the divider is resized to the footer's
        // peek height so the content is not covered.
        val parkingDurationFragment =
            activity?.supportFragmentManager?.findFragmentByTag("DurationSelectorFrag")
        if (parkingDurationFragment?.isVisible == true) {
            val bottomSheetBehaviorDuration =
                BottomSheetBehavior.from(binding.mIncludedFooter.rootView)
            toggleDivider(binding.mDivider, bottomSheetBehaviorDuration.peekHeight)
        }
    }

    /**
     * Builds the parameters shared by both analytics events below.
     */
    private fun getTrackingEventParams(): HashMap<String, String> {
        // Falls back to the parking receipt number when no merchandise id is available
        val merchandiseSummaryDetail = args.merchandiseSummaryDetail
        // With summary id 42 the item id is "42"; with no summary id but a receipt number it is
        // that number; with neither it stays blank.
        val itemId = if (merchandiseSummaryDetail != null &&
            args.merchandiseSummaryDetail?.id != null
        ) {
            args.merchandiseSummaryDetail?.id.toString()
        } else if (args.parkingPresentation != null &&
            args.parkingPresentation?.receiptNumber != null
        ) {
            args.parkingPresentation?.receiptNumber.toString()
        } else {
            ""
        }
        val itemsList = listOf(
            listOf("item_id: $itemId"),
            listOf("item_category: parking"),
        )

        // The item value is the nested list's toString, for example "[[item_id: 42],
        // [item_category: parking]]", so it is sent as a single string rather than as structured
        // items.
        return hashMapOf<String, String>(
            Pair("item_list_name", AppPreferences.MAP_KEY),
            Pair("item", itemsList.toString()),
        )
    }

    private fun trackAnalyticsEventViewDetails() {
        trackAnalyticsEvent("select_details", "select details", getTrackingEventParams())
    }

    private fun trackAnalyticsEventAddToCart() {
        trackAnalyticsEvent("add_to_cart", "add to cart", getTrackingEventParams())
    }

    private fun launchDirections() {
        val location = viewModel.merchandiseSummaryDetailLive.value as? MerchandiseSummaryPresentation
        activity?.apply {
            // The coordinates go into a google.navigation URI; the cast requires this screen to be
            // hosted by MainActivity, or it throws ClassCastException.
            val uri = "google.navigation:q=${location?.latitude},${location?.longitude}".toUri()
            (this as MainActivity).showDirectionInMap(uri)
        }
    }

    /**
     * The margin under the lot's content follows the sheet's peek height, so nothing stays hidden
     * under the sheet; it is hidden when the sheet does not peek.
     */
    private fun toggleDivider(bottomMargin: View, peekHeight: Int?) {
        // For example a peek height of 0 or null gives GONE and 120 gives VISIBLE; the height is
        // passed on either way.
        bottomMargin.visibility = if ((peekHeight ?: 0) > 0) View.VISIBLE else View.GONE
        bottomMargin.setLayoutHeight(peekHeight)
    }
}
