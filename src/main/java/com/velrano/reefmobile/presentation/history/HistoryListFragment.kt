/*
 * Lists past prepaid parking sessions as horizontally snapping cards and turns a tapped card into
 * a new checkout quote. A card tap checks that the session is active, works out an end time from
 * the old session's length, and asks the view model for a quote. The quote observer hands the
 * price breakdown to the activity-scoped shared view model and navigates to checkout. A tap
 * counter in the view model and the shared stopQuoteProcessing flag together decide which quote
 * results lead to navigation.
 */
package com.velrano.reefmobile.presentation.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.velrano.model.PrePayHistoryPresentation
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.MerchandiseDetailSharedViewModel
import com.velrano.reefmobile.presentation.main.DashboardFragmentDirections
import com.velrano.reefmobile.presentation.main.MainSharedViewModel
import app.databinding.HistoryListBinding
import app.parking.CurrentLocationHolder
import app.util2.showCustomTopSnackBar
import app.util2.buildHighlightedText
import app.util2.navigateSafely
import app.model.MessageType2
import parking.HistoryItem
import parking.NewMerchandiseBreakDown
import com.velrano.reef.mobile.R
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset

/**
 * The view model is supplied through provideViewModelClass, and the layout through
 * provideLayoutId.
 */
class HistoryListFragment : BaseFragment<HistoryListBinding, HistoryListViewModel>() {
    /**
     * Holds the last tapped lot so that the quote observer can pass it to checkout;
     * enterDatesToGetQuote sets it before asking for the quote.
     */
    var history: PrePayHistoryPresentation? = null

    private val merchandiseDetailSharedViewModel by activityViewModels<MerchandiseDetailSharedViewModel>()
    private val mainSharedViewModel: MainSharedViewModel by activityViewModels()

    /**
     * It must be assigned before onViewCreated, because setupAdapter reads it there.
     */
    lateinit var historyAdapter: HistoryAdapter

    /////-----FUNCTIONS-----//////
    override fun provideViewModelClass(): Class<HistoryListViewModel> =
        HistoryListViewModel::class.java

    /**
     * Quotes from now until an end time built from the lot's past duration: whole days when both
     * daily dates exist, otherwise hours and minutes.
     */
    private fun enterDatesToGetQuote(lot: PrePayHistoryPresentation) {
        val startDate = lot.dailyParkingDurationDates?.startDate
        val endDate = lot.dailyParkingDurationDates?.endDate
        history = lot

        val currentDate = Instant.now().atOffset(ZoneOffset.UTC)

        if (startDate != null && endDate != null) {

            // Only the day of the year is compared with today's, so the year is not part of this
            // check.
            val startDateDays = Instant.ofEpochMilli(startDate).atOffset(ZoneOffset.UTC).dayOfYear.toLong()

            /*
             * The difference is taken in epoch days so that dates across a year
             * boundary still give the real number of days. */
            val dayDifference = Instant.ofEpochMilli(endDate).atOffset(ZoneOffset.UTC).toLocalDate().toEpochDay() -
                Instant.ofEpochMilli(startDate).atOffset(ZoneOffset.UTC).toLocalDate().toEpochDay()

            // Example: start Jan 1 and end Jan 4 give a difference of 3. If the start day of the
            // year equals today's, totalDays is 3 - 1 = 2, otherwise it is 3. A difference of zero
            // or less gives 0.
            val totalDays = when {
                dayDifference > NO_DAYS_DIFFERENCE -> {
                    val extraDay = if (startDateDays == currentDate.dayOfYear.toLong())
                        STARTING_DAY
                    else
                        TAP_COUNT_RESET.toLong()

                    dayDifference - extraDay
                }
                else -> NO_DAYS_DIFFERENCE
            }

            val days = Instant.ofEpochMilli(totalDays).toEpochMilli()
            // The end is then clamped to 23:59:59 UTC of that day, so 0 days quotes until the end
            // of today.
            val addedDays: OffsetDateTime = Instant.now().atOffset(ZoneOffset.UTC).plusDays(days)

            viewModel.createMerchandiseQuote(
                lot.id,
                currentDate.toString(),
                addedDays.withHour(23).withMinute(59).withSecond(59).toString()
            )

        } else {
            // Missing hours or minutes count as 0. For example, 2 h 30 min quotes now until now +
            // 2:30, and a null duration gives a start equal to its end.
            val getMinutes: Long = lot.parkingDurationTime?.minutes?.toLong() ?: 0
            val getHours: Long = lot.parkingDurationTime?.hours?.toLong() ?: 0
            val modifyStartDate: OffsetDateTime = currentDate.plusHours(getHours)
            val addTimeToStartDate: OffsetDateTime = modifyStartDate.plusMinutes(getMinutes)

            viewModel.createMerchandiseQuote(
                lot.id,
                currentDate.toString(),
                addTimeToStartDate.toString()
            )
        }
    }

    override fun provideLayoutId(): Int = R.layout.fragment_history_list

    private fun setupAdapter() {
        // Horizontal list that snaps to one card at a time
        binding.listView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = historyAdapter
            // PagerSnapHelper.attachToRecyclerView throws if a fling listener is already set, so
            // it is cleared first.
            onFlingListener = null
            PagerSnapHelper().attachToRecyclerView(binding.listView)
        }.also {
            historyAdapter.listener = { history ->
                if (viewModel.cardTaps < CARD_TAPS_LIMIT) {
                    viewModel.cardTaps++
                    if (viewModel.checkIfActiveSession(history.id)) {
                        // This clears the flag that onDestroyView set, so the coming quote result
                        // is not ignored by the observer.
                        merchandiseDetailSharedViewModel.stopQuoteProcessing = false
                        enterDatesToGetQuote(history)
                    } else {
                        // No quote is asked, so this tap is done (else the cards stay dead).
                        viewModel.cardTaps--
                        val context = requireContext()
                        val errorMessage = context.getString(R.string.active_session_error)

                        getHighestRootView().showCustomTopSnackBar(
                            message = buildHighlightedText(context, errorMessage),
                            status = MessageType2.ERROR,
                            delayedAction = null
                        )
                    }
                }
            }
            historyAdapter.postPayListener = { history ->
                if (viewModel.checkIfGatedActiveSession(history.id)) {
                    // Show the open gate screen unless loading
                    if (!viewModel.isLoading.get()) {
                        mainSharedViewModel.displayOpenGateScreen.value = true
                    }
                } else {
                    val context = requireContext()
                    val errorMessage = context.getString(R.string.active_session_error)

                    getHighestRootView().showCustomTopSnackBar(
                        message = buildHighlightedText(context, errorMessage),
                        status = MessageType2.ERROR,
                        delayedAction = null
                    )
                }

            }
        }
    }

    private fun setupObservers() {
        viewModel.historyList.observe(
            viewLifecycleOwner,
            {
                // Only HistoryItem entries reach the adapter. A null list submits null and still
                // marks the history as visible, because only an empty list hides it.
                historyAdapter.submitList(it?.filterIsInstance<HistoryItem>())

                // Hide the history when the list is empty
                if (it?.isEmpty() == true) {
                    mainSharedViewModel.historyIsDisplayed.value = false
                    viewModel.isVisible.set(false)
                } else {
                    mainSharedViewModel.historyIsDisplayed.value = true
                    viewModel.isVisible.set(true)
                }
            },
        )

        // Reload the history sessions whenever the location changes.
        CurrentLocationHolder.currentLocation.observe(viewLifecycleOwner) {
            // LiveData also delivers a value that is already set to a new observer, so this makes
            // the first load as well as reloads.
            viewModel.getHistorySessions()
        }

        // Observe merchandiseQuoteId and pass it to the MerchandiseDetailSharedViewModel.
        viewModel.createMerchandiseQuoteLive.observe(viewLifecycleOwner) { historySessions ->
            historySessions?.merchandiseQuoteId?.let {

                // Ignore quotes while quote processing is stopped.
                if (merchandiseDetailSharedViewModel.stopQuoteProcessing == true){
                    // LiveData replays its last quote to a new observer after the view is
                    // recreated. The flag set in onDestroyView stops that old quote from
                    // navigating again until the next tap.
                    return@observe
                }

                // Consume quotes from extra taps without navigating.
                if (viewModel.cardTaps > CARD_TAP) {
                    viewModel.cardTaps--
                    return@observe
                }

                // The four prices are passed under these breakdown names before navigation, so
                // checkout can read them from the shared view model.
                merchandiseDetailSharedViewModel.setTotalMerchandiseQuoteEvent(
                    it,
                    NewMerchandiseBreakDown(
                        subTotal = historySessions.merchandisePriceA,
                        feeTotal = historySessions.merchandisePriceB,
                        totalTaxes = historySessions.merchandisePriceC,
                        totalCost = historySessions.merchandiseFee
                    )
                )

                navigateSafely(
                    findNavController(),
                    DashboardFragmentDirections.actionDashboardFragmentToCheckoutFragment(
                        prePayHistoryLot = history
                    )
                )
            }
        }
    }

    /////-----INITIALIZER-----//////
    override fun onDestroyView() {
        super.onDestroyView()
        // This must stay in place so that a replayed quote is dropped once a new view observes
        // again.
        merchandiseDetailSharedViewModel.stopQuoteProcessing = true
        // Disposables are cleared here because the quote and history requests belong to this view.
        viewModel.clearDisposables()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAdapter()
        setupObservers()

        // The count is reset after the listeners are installed, so every new view starts able to
        // accept one tap.
        viewModel.cardTaps = TAP_COUNT_RESET
    }

    /////-----COMPANION OBJECTS-----//////
    companion object {
        /**
         * Quote results that arrive while cardTaps is above this value only decrement the count.
         */
        const val CARD_TAP = 1
        private const val TAP_COUNT_RESET = 0
        private const val NO_DAYS_DIFFERENCE = 0L
        private const val STARTING_DAY = 1L

        /**
         * Any card tap at or above this count is ignored.
         */
        private const val CARD_TAPS_LIMIT = 1
    }
}
