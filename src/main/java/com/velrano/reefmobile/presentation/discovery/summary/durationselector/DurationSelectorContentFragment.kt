/*
 * On view creation the lot comes from the arguments, and the extension state and any earlier
 * choice come from the activity-scoped shared view model; all are copied into this screen's own
 * view model. Picker dialogs write hours, minutes or dates back into that view model, and Continue
 * sends one of three quote requests. Both static callbacks in the companion end in onQuoteReady,
 * which stores the stay and the quote in the shared view model before closing the sheet or opening
 * checkout. The confirm button's morph serves as the loading state from request to result.
 */
package com.velrano.reefmobile.presentation.discovery.summary.durationselector

import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.databinding.DurationSelectorBindingBase
import app.model.NumberPickerDialog
import app.model2.CreateMerchandiseQuoteData
import app.util2.navigateSafely
import app.util2.observeLiveData
import app.util2.showDatePickerDialog
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import com.velrano.reefmobile.presentation.discovery.summary.detail.MerchandiseSummaryDetailFragmentDirections
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.DurationSelectorViewModel.DurationSelectorActionCode
import com.velrano.reefmobile.presentation.main.MainActivity
import app.events.ActionEvent
import parking.NewMerchandiseBreakDown
import java.util.Calendar

/**
 * Picks the length of stay (hours and minutes, or the days of a long-term stay), asks for its
 * quote and hands the quote to checkout through the shared view model. Shown inside the lot
 * detail screen, or inside DurationSelectorBottomSheetFragment when checkout changes the stay.
 */
class DurationSelectorContentFragment : BaseFragment<DurationSelectorBindingBase, DurationSelectorViewModel>() {

    /**
     * activityViewModels returns the instance owned by the host activity, so values written here
     * outlive this fragment and any sheet that holds it.
     */
    private val merchandiseDetailSharedViewModel: MerchandiseDetailSharedViewModel by activityViewModels()

    companion object {
        private const val MERCHANDISE_SUMMARY_DETAIL_ARG = "merchandise_summary_detail"
        // Passed as the hour picker's maxValue, so the largest stay that can be picked is 24
        // hours.
        private const val MAX_HOURS = 24
        // Quarter hours; the minute picker works on indexes 0 to 3 into this array, for example
        // index 2 stands for 30.
        private val MINUTES = arrayOf("0", "15", "30", "45")

        fun newInstance(merchandiseSummaryDetail: MerchandiseSummaryPresentation?) =
            DurationSelectorContentFragment().apply {
                arguments = bundleOf(MERCHANDISE_SUMMARY_DETAIL_ARG to merchandiseSummaryDetail)
            }

        /** The extension quote and its breakdown are ready. */
        @JvmStatic
        fun onSelectionChanged(fragment: DurationSelectorContentFragment, extendQuote: Pair<String, NewMerchandiseBreakDown>) {
            // The flag goes with the breakdown into the shared view model; the pair's first value
            // is the quote id.
            extendQuote.second.isExtensionQuote = true
            fragment.onQuoteReady(extendQuote.first, extendQuote.second)
        }

        /** A new stay's quote is ready. */
        @JvmStatic
        fun onMerchandiseQuoteChanged(fragment: DurationSelectorContentFragment, quote: CreateMerchandiseQuoteData?) {
            // A null quote is ignored: nothing is stored and the confirm button stays in its
            // loading state.
            quote ?: return
            // The quote's price A, price B, price C and fee become the subtotal, fee total, taxes
            // and total cost, in that order.
            fragment.onQuoteReady(
                quote.merchandiseQuoteId,
                NewMerchandiseBreakDown(
                    subTotal = quote.merchandisePriceA,
                    feeTotal = quote.merchandisePriceB,
                    totalTaxes = quote.merchandisePriceC,
                    totalCost = quote.merchandiseFee,
                ),
            )
        }
    }

    override fun provideLayoutId(): Int = R.layout.fragment_duration_selector_content

    override fun provideViewModelClass(): Class<DurationSelectorViewModel> = DurationSelectorViewModel::class.java

    /** Not a destination of the graph: the screen that holds it handles back. */
    override fun keepDrawerStateOnBackPressed() = Unit

    /**
     * Decides whether the close button shows and whether a ready quote dismisses the parent or
     * navigates to checkout.
     */
    private val isInBottomSheet: Boolean
        get() = parentFragment is DialogFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a missing argument the view model's lot stays unset, and requestQuote then returns
        // without sending a request.
        requireArguments().getParcelable<MerchandiseSummaryPresentation>(MERCHANDISE_SUMMARY_DETAIL_ARG)?.let {
            viewModel.setMerchandiseSummaryDetail(it)
        }
        // These values are copied once for each view creation, not observed, so later changes in
        // the shared view model don't reach this screen.
        viewModel.isOpenLot.value = merchandiseDetailSharedViewModel.isOpenLot.value
        viewModel.isFromExtendSession.set(merchandiseDetailSharedViewModel.isFromExtendSession.value == true)
        viewModel.prevTransactionSummaryFromSession = merchandiseDetailSharedViewModel.prevTransactionSummaryFromSession.value
        viewModel.xButtonVisibility.set(isInBottomSheet)
        // A stay chosen earlier (checkout changing it) is shown again
        merchandiseDetailSharedViewModel.parkingDurationTime?.takeIf { it != Pair("0", "0") }?.let {
            // toIntOrNull turns a non-numeric string into null instead of throwing.
            viewModel.selectedHour.value = it.first.toIntOrNull()
            viewModel.selectedMinute.value = it.second.toIntOrNull()
        }
        // A null start keeps the start already in the view model, but the end is always copied, so
        // a pair of (null, null) clears any end.
        merchandiseDetailSharedViewModel.dailyParkingDurationDates?.let {
            it.first?.let { start -> viewModel.startDateLive.value = start }
            viewModel.endDateLive.value = it.second
        }

        observeLiveData(viewModel.action, ::handleAction)
        // Both observers are tied to the view's lifecycle, so a result that arrives after the view
        // is destroyed isn't delivered to it.
        viewModel.createExtendQuoteLive.observe(viewLifecycleOwner, DurationSelectorObserver(this, 0))
        viewModel.createMerchandiseQuoteLive.observe(viewLifecycleOwner, DurationSelectorObserver(this, 1))
    }

    private fun handleAction(actionEvent: ActionEvent) {
        when (actionEvent.action as DurationSelectorActionCode) {
            // No displayed values are given, so the picked number is the hour itself.
            DurationSelectorActionCode.CLICK_PICK_HOUR -> showNumberPicker(MAX_HOURS, null, viewModel.selectedHour.value) {
                viewModel.selectedHour.value = it
            }
            // The current minute is turned into its index in MINUTES first, and the picked index
            // is mapped back, e.g. index 1 gives 15.
            DurationSelectorActionCode.CLICK_PICK_MINUTE -> showNumberPicker(MINUTES.size - 1, MINUTES, viewModel.getMinuteIndexByValue(MINUTES)) {
                viewModel.selectedMinute.value = MINUTES[it].toInt()
            }
            DurationSelectorActionCode.CLICK_PICK_START_DATE -> {
                // With no start chosen yet, the dialog opens on today.
                val start = viewModel.startDateLive.value ?: Calendar.getInstance()
                // The new start is set on a clone, so a Calendar already held in startDateLive
                // isn't changed in place before the end check below.
                showDatePickerDialog(requireContext(), start, System.currentTimeMillis() - 1000, viewModel.maxDate) { _, year, month, dayOfMonth ->
                    viewModel.startDateLive.value = (start.clone() as Calendar).apply { set(year, month, dayOfMonth) }
                    // An end before the new start is dropped
                    if (viewModel.endDateLive.value?.before(viewModel.startDateLive.value) == true) {
                        viewModel.endDateLive.value = null
                    }
                }
            }
            DurationSelectorActionCode.CLICK_PICK_END_DATE -> {
                // The end dialog opens on the current end or, without one, on the start.
                val start = viewModel.startDateLive.value ?: Calendar.getInstance()
                showDatePickerDialog(requireContext(), viewModel.endDateLive.value ?: start, start.timeInMillis, viewModel.maxDate) { _, year, month, dayOfMonth ->
                    viewModel.endDateLive.value = viewModel.getDailyParkingEndDate(year, month, dayOfMonth)
                }
            }
            DurationSelectorActionCode.CLICK_CONTINUE -> requestQuote()
            // Only a dialog parent is dismissed; in the lot detail screen this action does
            // nothing.
            DurationSelectorActionCode.CLICK_CLOSE_DIALOG -> (parentFragment as? DialogFragment)?.dismiss()
            DurationSelectorActionCode.CLICK_DIRECTIONS -> {
                // The lot's latitude and longitude form a google.navigation query for
                // MainActivity; under any other activity nothing happens.
                val lot = viewModel.merchandiseSummaryDetailLive.value
                (activity as? MainActivity)?.showDirectionInMap("google.navigation:q=${lot?.latitude},${lot?.longitude}".toUri())
            }
            // Ends the button's loading state with nothing to run afterwards.
            DurationSelectorActionCode.CREATE_MERCHANDISE_ERROR -> finishLoadingWithAction { }
        }
    }

    /**
     * Extension uses the session's end and quote id; long-term uses the chosen start, or now,
     * through the chosen end; otherwise the stay starts now and its end is derived from a clone of
     * now.
     */
    private fun requestQuote() {
        // Without a lot there is no request and no loading state.
        val lot = viewModel.merchandiseSummaryDetailLive.value ?: return
        startLoading()
        if (viewModel.isFromExtendSession.get()) {
            // The session is extended from its current end by the chosen hours and minutes
            val end = Calendar.getInstance().apply {
                // With no known session end, the extension counts from now.
                merchandiseDetailSharedViewModel.actualToDate.value?.let { time = it }
            }
            // A missing session quote id is sent as an empty string.
            viewModel.createExtendQuote(viewModel.getEndDateFormatted(end), merchandiseDetailSharedViewModel.quoteIdFromSession.value.orEmpty())
        } else if (viewModel.hasLongTerm.get()) {
            val start = viewModel.startDateLive.value ?: Calendar.getInstance()
            // With no end date, loading stops and no request is sent.
            val end = viewModel.endDateLive.value ?: return finishLoadingWithAction { }
            viewModel.createMerchandiseQuote(lot.id.orEmpty(), viewModel.getStartDateFormatted(start), viewModel.getDailyParkingEndDateFormatted(end))
        } else {
            val start = Calendar.getInstance()
            // A clone is passed, so whatever getEndDateFormatted does to its Calendar cannot
            // change start.
            viewModel.createMerchandiseQuote(lot.id.orEmpty(), viewModel.getStartDateFormatted(start), viewModel.getEndDateFormatted(start.clone() as Calendar))
        }
    }

    /** Keeps the chosen stay and the quote for checkout, then goes there (or back to it). */
    private fun onQuoteReady(quoteId: String?, breakDown: NewMerchandiseBreakDown) {
        // Dates are stored only for a new long-term stay; an extension or hourly stay stores hours
        // and minutes, with a missing value as "0", e.g. hour 2 and no minute give ("2", "0").
        if (viewModel.hasLongTerm.get() && !viewModel.isFromExtendSession.get()) {
            merchandiseDetailSharedViewModel.dailyParkingDurationDates = Pair(viewModel.startDateLive.value, viewModel.endDateLive.value)
        } else {
            merchandiseDetailSharedViewModel.parkingDurationTime =
                Pair((viewModel.selectedHour.value ?: 0).toString(), (viewModel.selectedMinute.value ?: 0).toString())
        }
        // The quote is published before loading ends, so it is in place by the time the sheet
        // closes or checkout opens.
        merchandiseDetailSharedViewModel.setTotalMerchandiseQuoteEvent(quoteId, breakDown)
        finishLoadingWithAction {
            if (isInBottomSheet) {
                (parentFragment as DialogFragment).dismiss()
            } else {
                navigateSafely(
                    findNavController(),
                    MerchandiseSummaryDetailFragmentDirections.actionMerchandiseDurationSelectorFragmentToCheckoutFragment(
                        viewModel.merchandiseSummaryDetailLive.value,
                    ),
                )
            }
        }
    }

    /**
     * The value is read from the dialog's NumberPicker when confirm is pressed; if the view or
     * picker can't be found, onPicked is skipped and the dialog just closes.
     */
    private fun showNumberPicker(maxValue: Int, displayedValues: Array<String>?, selectedValue: Int?, onPicked: (Int) -> Unit) {
        val dialog = NumberPickerDialog()
        dialog.maxValue = maxValue
        dialog.displayedValues = displayedValues
        dialog.selectedValue = selectedValue
        dialog.onConfirmCallback = {
            dialog.view?.findViewById<NumberPicker>(R.id.number_picker)?.let { onPicked(it.value) }
            dialog.dismiss()
        }
        dialog.onDismissCallback = { dialog.dismiss() }
        dialog.show(childFragmentManager, "NumberPickerDialog")
    }

    /**
     * Loading is shown only by morphing the confirm button into a circle.
     */
    override fun startLoading() {
        binding.confirmButton.morphToCircle()
    }

    /**
     * The action isn't run at once; it is handed to the button's runAfterDelay.
     */
    override fun finishLoadingWithAction(action: () -> Unit) {
        binding.confirmButton.runAfterDelay(action)
    }
}
