/*
 * Runs a bottom-sheet location search over a map, swapping one results list between typed search
 * results and a distance-sorted list of nearby and recent lots. Text input, the back icon and
 * shared activity state drive the view model's queries. The view model's LiveData results then
 * collapse the sheet and publish the chosen lot or place to MainSharedViewModel for the map
 * screen. Sheet state changes in turn update toolbar visibility, corner rounding and focus.
 * Whether the full map is open sets the list's layout, its anchor view and the peek height.
 */
package com.velrano.reefmobile.presentation.discovery.locationsearch

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import com.velrano.reefmobile.presentation.main.MainSharedViewModel
import com.velrano.reefmobile.presentation.map.SummaryAdapter
import app.databinding.LocationSearchBaseBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import app.parking.CurrentLocationHolder
import app.parking.DiscoveryState
import app.preferences.AppPreferences
import app.util2.distanceInMiles
import app.util2.hideKeyboard
import app.util2.showDialogWithDefaults

class LocationSearchFragment : BaseFragment<LocationSearchBaseBinding, LocationSearchViewModel>() {

    /**
     * The sizes are in dp and are multiplied by the display density before use as pixels.
     */
    companion object {
        private const val HEADER_HEIGHT = 184
        private const val BASE_TOOL_BAR_HEIGHT = 52
        private const val TOP_MARGIN = 8
        private const val VERTICAL_BIAS = 0F
        private const val PEEK_HEIGHT_64 = 64
        private const val PEEK_HEIGHT_120 = 120
    }

    override fun provideLayoutId(): Int {
        return R.layout.fragment_location_search
    }

    /**
     * Shared with the activity, so the map screen and this fragment exchange selections and sheet
     * requests through the same LiveData instances.
     */
    private val mainSharedViewModel: MainSharedViewModel by activityViewModels()

    override fun provideViewModelClass(): Class<LocationSearchViewModel> {
        return LocationSearchViewModel::class.java
    }

    private fun observeBindings() {
        // A non-empty query starts a lookup and shows the search adapter. Emptied text only
        // switches back to the summary list and leaves the loaded lots in place, while an explicit
        // clear also drops them.
        binding.searchInput.addTextChangedListener(
            LocationSearchTextWatcher(
                getLocationsMethod = { inputText ->
                    if (inputText.isNotEmpty()) {
                        viewModel.getLots(inputText)
                        setupAdapter()
                    } else setupSummaryAdapter()
                },
                clearSearchMethod = {
                    viewModel.clearLots()
                    setupSummaryAdapter()
                }
            )
        )

        // Setting myLocation to true before collapsing lets the activity-scoped observers react to
        // the back icon.
        binding.backIcon.setOnClickListener {
            mainSharedViewModel.myLocation.value = true
            collapseBottomSheet()
        }
    }

    /**
     * Must be assigned before setupAdapter or the lotNames observer runs, otherwise reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: LocationSearchAdapter

    /**
     * Re-attaching resets the click listener on each call, so calling it repeatedly leaves a
     * single listener.
     */
    private fun setupAdapter() {
        binding.resultsList.adapter = adapter
        // A click shows the progress bar, which stays on until lotPlaceLiveData or viewState
        // delivers and turns it off.
        adapter.listener = { item ->
            viewModel.shouldShowProgressBar.set(true)
            when (item.itemViewType) {
                // PLACES items are resolved by their lotId as a place ID. Every other type goes
                // through getMerchandiseDetails with the whole item.
                LocationItemViewType.PLACES -> viewModel.fetchPlaceDetail(item.lotId.orEmpty())
                else -> viewModel.getMerchandiseDetails(item)
            }
            this.trackAnalyticsEvent("search", "search", mapOf(
                "search_term" to binding.searchInput.text.toString(),
                "origin" to (item.city ?: item.hangTagName).toString(),
                "start_date" to SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.ENGLISH
                ).apply {
                    // Formatting in UTC makes the literal 'Z' suffix match the stated zone, giving
                    // a timestamp such as 2000-01-01T12:00:00.000Z regardless of the device zone.
                    timeZone = TimeZone.getTimeZone("UTC")
                }.format(Calendar.getInstance().time).toString()
            ))
        }
    }

    /**
     * Holds the nearby and recent list that nearByAndRecentLotNames fills, and it must be assigned
     * before setupSummaryAdapter runs.
     */
    lateinit var summaryAdapter: SummaryAdapter

    private fun setupSummaryAdapter() {
        binding.resultsList.adapter = summaryAdapter
        // The sheet collapses first. The active-session check then answers through the
        // isActiveSession observer, which picks which shared LiveData gets the selection.
        summaryAdapter.listener = { item ->
            collapseBottomSheet()
            viewModel.checkIfLotIsActiveSession(item)

            this.trackAnalyticsEvent(
                "select_item",
                "select item",
                mapOf(
                    "item_list_name" to "list",
                    "item" to listOf(listOf("item_id: " + item.id), listOf("item_category: parking")).toString()
                )
            )
            val value = AppPreferences.MAP_KEY
            AppPreferences.MAP_KEY = "list"
        }
    }

    /**
     * Must run before any observer or back press touches bottomSheetBehavior. LiveData only
     * delivers once the view lifecycle is started, which is after onViewCreated returns.
     */
    private fun setupBottomSheet() {

        bottomSheetBehavior = BottomSheetBehavior.from(binding.emptyContainer)
        bottomSheetBehavior.apply {
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

                // Only EXPANDED, DRAGGING and COLLAPSED are handled, so SETTLING and HIDDEN leave
                // the view state as it was.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            viewModel.isExpanded.set(true)
                            viewModel.shouldRoundCorners.set(false)
                            hideToolbar()

                            // With the full map open, the search field is visible only while the
                            // sheet is fully expanded and hidden again on drag or collapse.
                            if (mainSharedViewModel.fullMapIsOpened.value == true) {
                                binding.searchContainer.visibility = View.VISIBLE
                            }
                        }
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            binding.searchContainer.visibility = View.GONE
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            binding.searchInput.clearFocus()
                            hideKeyboard(binding.searchInput)
                            viewModel.isExpanded.set(false)
                            // Corners are rounded only when fullMapIsOpened is exactly false, so a
                            // null value gives square corners.
                            viewModel.shouldRoundCorners.set(mainSharedViewModel.fullMapIsOpened.value == false)
                            viewModel.shouldShowProgressBar.set(false)
                            binding.searchContainer.visibility = View.GONE
                            // Both adapters are re-set here and the summary adapter is attached
                            // last, so a collapsed sheet over the full map shows the nearby list.
                            if (mainSharedViewModel.fullMapIsOpened.value == true) {
                                hideToolbar()
                                setupAdapter()
                                setupSummaryAdapter()
                            } else
                                displayToolbar()

                            // Tells the activity-scoped state that the sheet has finished
                            // collapsing, whatever triggered the collapse.
                            mainSharedViewModel.bottomSheetCollapsed.value = true
                        }
                    }
                }
            })
        }
    }

    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * The bindings listeners are attached first, then one observer per LiveData, with view-model
     * ones bound to viewLifecycleOwner so they stop when the view is destroyed.
     */
    private fun setupObservers() {
        observeBindings()

        // Back-arrow handling clears the search text as well as collapsing, unlike
        // collapseBottomSheet alone.
        viewModel.action.observe(viewLifecycleOwner) {
            when (it.action) {
                LocationSearchViewModel.LocationSearchActionCode.SEARCH_CLICKED -> {
                    trackAnalyticsScreenView("Search", "AddressSearch")
                    expandBottomSheet()
                }
                LocationSearchViewModel.LocationSearchActionCode.BACK_ARROW_CLICKED -> {
                    collapseBottomSheet()
                    binding.searchInput.text?.clear()
                }
                else -> {}
            }
        }

        // An empty result is ignored, so the adapter keeps the previous results and the progress
        // bar stays as it was.
        viewModel.lotNames.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                viewModel.shouldShowProgressBar.set(false)
                adapter.setItems(it)
                trackViewSearchResults(it)
            }
        }

        // Place details close the sheet and hand the place to the map through the shared view
        // model.
        viewModel.lotPlaceLiveData.observe(viewLifecycleOwner) {
            viewModel.shouldShowProgressBar.set(false)
            collapseBottomSheet()
            mainSharedViewModel.onGooglePlaceItemSelected.value = it
        }

        // The progress bar is turned off for every state. Only Success and Error act further, and
        // other states are ignored.
        viewModel.viewState.observe(viewLifecycleOwner) {
            viewModel.shouldShowProgressBar.set(false)
            when (it) {
                is Success<MerchandiseSummaryPresentation> -> {
                    collapseBottomSheet()
                    mainSharedViewModel.onReefPlaceItemSelected.value = it.data
                }
                is Error -> {
                    // The dialog shows a single OK button whose handler does nothing, so
                    // dismissing it leaves the sheet open.
                    showDialogWithDefaults(
                        requireContext(),
                        getString(R.string.location_search_alert_error),
                        getString(R.string.location_search_generic_error),
                        getString(R.string.duration_selector_ok),
                        null,
                        null,
                        { _, _ ->
                        },
                    )
                }
                else -> {}
            }
        }

        // A non-null first element means the lot has an active session, and both values go out
        // together. Otherwise only the summary is published as a normal selection.
        viewModel.isActiveSession.observe(viewLifecycleOwner) {
            val merchandise = it.first
            val merchandiseSummary = it.second
            if (merchandise != null) {
                mainSharedViewModel.activeSessionLotSelected.value = Pair(merchandise, merchandiseSummary)
            } else {
                mainSharedViewModel.onReefPlaceItemSelected.value = merchandiseSummary
            }
        }

        // Each summary is paired with its distance from the current location. With no known
        // location every distance is null, and sortedBy puts nulls first while keeping the
        // original order.
        viewModel.nearByAndRecentLotNames.observe(viewLifecycleOwner) {
            val sortedList = it.map { summary ->
                val latLng = CurrentLocationHolder.currentLocation.value
                val distance = if(latLng != null) distanceInMiles(
                    latLng,
                    LatLng(summary.latitude.toDouble(), summary.longitude.toDouble())
                ) else null
                Pair(summary, distance)
            }.sortedBy { pair -> pair.second }
                .map { pair -> pair.first }

            // The nearest item is copied to index 0 and the last item is removed, so the size
            // stays the same: [A, B, C] becomes [A, A, B].
            val cityZone = sortedList.firstOrNull()?.copy()
            val mutableList = sortedList.toMutableList()
            // An empty list submits nothing, so the adapter keeps whatever list it already had.
            if (sortedList.isNotEmpty() && cityZone != null) {
                mutableList.removeAt(sortedList.size - 1)
                mutableList.add(0, cityZone)
                summaryAdapter.submitList(mutableList)
            }
        }

        // Any change to the shared summaries triggers a fresh nearby query, whose result arrives
        // through nearByAndRecentLotNames.
        DiscoveryState.summaries.observe(viewLifecycleOwner) {
            viewModel.getLotsNearBy()
        }

        // True also clears the search text, which returns the list to the nearby view.
        mainSharedViewModel.nearByState.observe(viewLifecycleOwner) {
            viewModel.getLotsNearBy()
            viewModel.shouldShowProgressBar.set(false)
            if (it == true) {
                binding.searchInput.text?.clear()
            }
        }

        // A null value is ignored, so only explicit true or false moves the sheet.
        mainSharedViewModel.locationListIsExtended.observe(viewLifecycleOwner) {
            if (it == true) {
                expandBottomSheet()
            } else if (it == false) {
                collapseBottomSheet()
            }
        }

        // The two branches mirror each other: full map hides the results header, squares the
        // corners, hides the toolbar and uses the smaller peek height, and the closed map restores
        // all of these.
        mainSharedViewModel.fullMapIsOpened.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.resultsContainer.visibility = View.GONE
                viewModel.shouldRoundCorners.set(false)
                hideToolbar()
                updateLayoutParams(true)
            } else if (it == false) {
                binding.resultsContainer.visibility = View.VISIBLE
                viewModel.shouldRoundCorners.set(true)
                displayToolbar()
                updateLayoutParams()
            }
        }

        // Lets other screens drive the same adapter switching that typing does. SetupAdapter
        // carries the query text.
        mainSharedViewModel.searchInputStatus.observe(viewLifecycleOwner) {
            when (it) {
                is SearchInputState.SetupAdapter -> {
                    viewModel.getLots(it.data)
                    setupAdapter()
                }

                is SearchInputState.SetupSummaryAdapter -> setupSummaryAdapter()
                else -> {
                    viewModel.clearLots()
                    setupSummaryAdapter()
                }
            }
        }
    }

    /**
     * Lots and places are counted separately and other item types are left out. mapNotNull drops
     * null ids or names, so a results list can be shorter than its count.
     */
    private fun trackViewSearchResults(lotNameList: List<LotNamePresentation>) {
        val lotList: MutableList<LotNamePresentation> = mutableListOf()
        val poiList: MutableList<LotNamePresentation> = mutableListOf()

        lotNameList.forEach {
            when(it.itemViewType) {
                LocationItemViewType.PREDICTIVE_SEARCH -> lotList.add(it)
                LocationItemViewType.PLACES -> poiList.add(it)
                else -> {}
            }
        }

        val searchLotCount = lotList.size.toString()
        val searchPoiCount = poiList.size.toString()
        // The lists are sent as their toString form, for example "[12, 34]".
        val searchLotResults = lotList.mapNotNull { it.lotId }.toString()
        val searchPoiResults = poiList.mapNotNull { it.hangTagName }.toString()

        trackAnalyticsEvent(
            "view_search_results",
            "view search results",
            mapOf(
                "search_term" to binding.searchInput.text.toString(),
                "search_lot_count" to searchLotCount,
                "search_poi_count" to searchPoiCount,
                "search_lot_results" to searchLotResults,
                "search_poi_results" to searchPoiResults
            )
        )
    }

    /**
     * The default false gives the closed-map layout.
     */
    private fun updateLayoutParams(isRequired: Boolean = false) {
        val density = resources.displayMetrics.density

        // Posting defers the work until after layout, so measuredHeight is the laid-out size
        // rather than zero.
        binding.emptyContainer.post {
            val layoutParams: ConstraintLayout.LayoutParams
            // With density 2.0 and a container 1600 px tall, the full-map list gets 1600 - 368 =
            // 1232 px and a 128 px peek. The other branch gets 1600 - 104 = 1496 px and a 240 px
            // peek.
            if (isRequired) {
                // Calculate the adaptive height i.e Full map is opened
                val adaptiveHeight =
                    binding.emptyContainer.measuredHeight - (HEADER_HEIGHT * density).toInt()
                layoutParams = ConstraintLayout.LayoutParams(
                    CoordinatorLayout.LayoutParams.MATCH_PARENT,
                    CoordinatorLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    startToStart = binding.emptyContainer.id
                    endToEnd = binding.emptyContainer.id
                    bottomToBottom = binding.emptyContainer.id
                    topToBottom = binding.searchContainer.id
                    verticalBias = VERTICAL_BIAS
                    topMargin = (TOP_MARGIN * density).toInt()
                    height = adaptiveHeight
                }
                binding.resultsList.layoutParams = layoutParams
                bottomSheetBehavior.peekHeight = (PEEK_HEIGHT_64 * density).toInt()
            } else {
                // Calculate the adaptive height i.e Full map is opened opposite way
                val adaptiveHeight =
                    binding.emptyContainer.measuredHeight - (BASE_TOOL_BAR_HEIGHT * density).toInt()
                // The initial height of 0 is replaced by adaptiveHeight in the apply block. This
                // list is anchored below resultsContainer rather than the search field.
                layoutParams = ConstraintLayout.LayoutParams(
                    CoordinatorLayout.LayoutParams.MATCH_PARENT,
                    0
                ).apply {
                    startToStart = binding.emptyContainer.id
                    endToEnd = binding.emptyContainer.id
                    bottomToBottom = binding.emptyContainer.id
                    topToBottom = binding.resultsContainer.id
                    verticalBias = VERTICAL_BIAS
                    height = adaptiveHeight
                }
                binding.resultsList.layoutParams = layoutParams
                bottomSheetBehavior.peekHeight = (PEEK_HEIGHT_120 * density).toInt()
            }
        }
    }

    /**
     * Focus, keyboard and progress bar are reset at once. The state change waits 300 ms and
     * applies only if the sheet is still expanded at that moment.
     */
    fun collapseBottomSheet() {
        binding.searchInput.clearFocus()
        hideKeyboard(binding.searchInput)
        viewModel.shouldShowProgressBar.set(false)
        binding.emptyContainer.postDelayed({
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }, 300)
    }

    /**
     * Only COLLAPSED and HIDDEN are expanded, so a sheet that is dragging or settling is left
     * alone.
     */
    fun expandBottomSheet() {
        when (bottomSheetBehavior.getState()) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }

            BottomSheetBehavior.STATE_HIDDEN -> {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }

    /**
     * Not called in this class; it is public for callers that hold this fragment.
     */
    fun hideBottomSheet() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    /**
     * Leaving the screen clears the query and sets the extended state to false, which the
     * locationListIsExtended observer turns into a collapse.
     */
    override fun onPause() {
        super.onPause()
        binding.searchInput.setText("")
        viewModel.shouldShowProgressBar.set(false)
        mainSharedViewModel.setLocationExtendedState(false)
    }

    /**
     * setupAdapter runs first so the search adapter is attached and wired. setupSummaryAdapter
     * runs last so the nearby list is what shows at start.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
        setupObservers()
        setupBottomSheet()
        setupSummaryAdapter()

        trackAnalyticsScreenView("Search", "AddressSearch")

        // Bound to viewLifecycleOwner, so the callback is removed with the view and does not
        // outlive the fragment.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner){
            mainSharedViewModel.setLocationExtendedState(false)
            // With the full map open, the shared view states are cleared 500 ms later and the
            // fragment pops itself only if it is still attached then.
            if (mainSharedViewModel.fullMapIsOpened.value == true) {
                binding.emptyContainer.postDelayed({
                    mainSharedViewModel.clearViewStates()
                    if (isAdded) {
                        findNavController().popBackStack()
                    }
                }, 500)
            } else {
                // Otherwise back collapses an expanded sheet first, and only a second press from
                // any other state finishes the activity.
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    activity?.finish()
                }
            }
        }

        // Pan mode moves the window to keep the focused search field visible instead of resizing
        // the layout that updateLayoutParams measures.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }
}
