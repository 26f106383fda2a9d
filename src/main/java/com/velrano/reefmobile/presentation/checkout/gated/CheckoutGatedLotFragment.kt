/*
 * Shows a checkout screen for an active gated session received through navigation arguments. On
 * view creation it copies the session into the view model, starts a count-up timer from the
 * session's entry time, and requests an estimated quote covering entry until now. Quote results
 * and user actions arrive through observed view-model streams. Quote results fill the price
 * fields, and actions open dialogs, a support sheet or other destinations. The session must be
 * assigned before any other setup step runs, and the timer runs until the fragment is destroyed.
 */
package com.velrano.reefmobile.presentation.checkout.gated

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velrano.model.MyParkingGatedPresentation
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import com.velrano.reefmobile.presentation.help.contactsupport.ContactSupportBottomSheetFragment
import com.velrano.reefmobile.presentation.myparking.util.toMerchandiseSummaryPresentation
import app.databinding.CheckoutGatedLotBinding2
import app.events.ActionEvent
import app.util2.observeLiveData
import app.util2.showCustomTopSnackBar
import app.util2.navigateSafely
import app.util2.showDialogWithDefaults
import app.util2.MiscUtils
import app.util2.parseInstant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import app.model.MessageType2
import app.model2.ReqMerchandiseEstimatedQuoteData
import timer.CountUpTimer

class CheckoutGatedLotFragment : BaseFragment<CheckoutGatedLotBinding2, CheckoutGatedLotViewModel>() {

    /**
     * Assigned only in onViewCreated. Reading it earlier, including from an action handler, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var gatedActiveSession: MyParkingGatedPresentation

    @Inject
    lateinit var countUpTimer: CountUpTimer

    /**
     * Holds the observer captured at setup. Removal goes through the title view's current observer
     * instead.
     */
    private lateinit var listener: ViewTreeObserver

    private val args: CheckoutGatedLotFragmentArgs by navArgs()

    override fun provideViewModelClass(): Class<CheckoutGatedLotViewModel> =
        CheckoutGatedLotViewModel::class.java

    override fun provideLayoutId() = R.layout.fragment_checkout_gated_lot

    /**
     * Whatever message arrives, the snackbar always shows the same quote-error string on the
     * highest root view.
     */
    override fun handleMessage(message: String?) {
        getHighestRootView().showCustomTopSnackBar(
            getString(R.string.general_merchandise_quote_error),
            MessageType2.ERROR,
            delayedAction = null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come first, because every call below reads the lateinit session.
        gatedActiveSession = args.gatedActiveSession
        // Builds the summary from the session's structure name and gated location fields.
        viewModel.merchandiseSummaryDetail.value =
            gatedActiveSession.run {
                MerchandiseSummaryPresentation(
                    title = structureName,
                    address = gatedLocation.addressLine1,
                    mobileParkingConfig = mobileParkingConfig,
                    latitude = gatedLocation.latitude,
                    longitude = gatedLocation.longitude
                )
            }
        binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
        hideToolbar()
        setUpCheckoutBill()
        requestEstimatedQuote()
        setupObservers()
    }

    private fun setUpCheckoutBill() {
        viewModel.presentation.set(gatedActiveSession)

        // The entry string is parsed as an instant and converted to epoch milliseconds. If entry
        // was 30 minutes ago, the timer starts at 30 minutes and pushes each tick into
        // viewModel.time.
        val startMillis = gatedActiveSession.entry
            .parseInstant()
            .toEpochMilli()

        countUpTimer.start(startMillis = startMillis) {
            viewModel.time.set(it)
        }

        setUpStaticTimerLength()
    }

    private fun setUpStaticTimerLength() {
        listener = binding.includedLayout.titleText.viewTreeObserver

        // Shows the price tags once the layout has been measured, then stops listening
        listener.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Runs on every layout pass. Before measurement the divider width is 0, so the
                // listener keeps firing until the measured width exceeds START_WIDTH.
                binding.includedLayout.divider.layoutParams.width =
                    binding.includedLayout.titleText.width

                if (binding.includedLayout.divider.width > START_WIDTH) {
                    viewModel.showTags.set(true)
                    // `this` is the anonymous listener, removed from the title view's current
                    // observer, which the early one was merged into on attach.
                    binding.includedLayout.titleText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    private fun requestEstimatedQuote() {
        gatedActiveSession.run {
            val merchandiseId = merchandiseId
            if (merchandiseId != null) {
                // Uses a local date-time with no zone offset in the device's default zone.
                // requestedStart is the raw entry string from the session.
                val currentInstant = LocalDateTime.now().atZone(ZoneId.systemDefault())
                    .format(DateTimeFormatter.ISO_LOCAL_DATE_TIME) ?: return
                viewModel.requestMerchandiseEstimatedQuote(
                    requestedEnd = currentInstant,
                    requestedStart = entry,
                    serviceMerchandiseID = merchandiseId
                )

                // This early return skips onBackPressed, so only a session without a merchandiseId
                // reaches it.
                return
            }
        }

        // Reached when merchandiseId is null: no quote can be requested, so the screen is left.
        onBackPressed()
    }

    private fun setupObservers() {
        // Each quote result fills the price fields, and each action event is dispatched to
        // onActionChanged.
        observeLiveData(viewModel.reqMerchandiseEstimatedQuoteLive) { onQuoteChanged(it) }

        observeLiveData(viewModel.action) { onActionChanged(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is tied to the fragment's lifetime rather than its view's, so it keeps ticking
        // across view recreation.
        countUpTimer.stop()
    }

    companion object {
        /**
         * Minimum divider width that the layout listener must see before the tags are shown.
         */
        private const val START_WIDTH = 10

        /**
         * The companion holds these extensions, which reach fragment members through their
         * receiver.
         */
        @Suppress("UNUSED_PARAMETER")
        private fun CheckoutGatedLotFragment.onNavigationClick(view: View) = onBackPressed()

        private fun CheckoutGatedLotFragment.onQuoteChanged(
            reqMerchandiseEstimatedQuoteData: ReqMerchandiseEstimatedQuoteData
        ) {
            // Ends loading and shows the tags. The fields map subTotal to priceB, totalFee to
            // priceA, totalTaxes to priceC and totalCost to estimatedFee.
            viewModel.pbLoading.value = false
            viewModel.shouldShowPriceTags.value = true
            viewModel.subTotal.setValue(reqMerchandiseEstimatedQuoteData.estimatedPriceB)
            viewModel.totalFee.setValue(reqMerchandiseEstimatedQuoteData.estimatedPriceA)
            viewModel.totalTaxes.setValue(reqMerchandiseEstimatedQuoteData.estimatedPriceC)
            viewModel.totalCost.setValue(reqMerchandiseEstimatedQuoteData.estimatedFee)
        }

        private fun CheckoutGatedLotFragment.onActionChanged(action: ActionEvent) {
            // The cast throws ClassCastException if an event carries a non-GatedCheckoutAction
            // value. Any other GatedCheckoutAction constant falls to else and is ignored.
            when (action.action as GatedCheckoutAction) {
                GatedCheckoutAction.CLICK_FEES -> {
                    // Shows a title-only dialog whose OK button does nothing beyond closing it.
                    showDialogWithDefaults(
                        context = requireContext(),
                        title = getString(R.string.checkout_fees_alert_title),
                        message = "",
                        positiveText = getString(R.string.duration_selector_ok),
                        positiveAction = { _, _ -> }
                    )
                }

                GatedCheckoutAction.CLICK_TAXES -> {
                    showDialogWithDefaults(
                        context = requireContext(),
                        title = getString(R.string.checkout_taxes_alert_title),
                        message = "",
                        positiveText = getString(R.string.duration_selector_ok),
                        positiveAction = { _, _ -> }
                    )
                }

                GatedCheckoutAction.CLICK_PAY_AND_EXIT -> {
                    // Passes the same session on to the exit screen. navigateSafely receives the
                    // controller and direction together.
                    navigateSafely(
                        findNavController(),
                        CheckoutGatedLotFragmentDirections
                            .actionCheckoutGatedLotFragmentToExitWithLPRFragment(
                                gatedActiveSession = gatedActiveSession
                            )
                    )
                }

                GatedCheckoutAction.CLICK_HELP -> {
                    // The sheet is shown on the parent fragment manager, tagged with this
                    // fragment's simple class name.
                    ContactSupportBottomSheetFragment.newInstance()
                        .show(
                            parentFragmentManager,
                            MiscUtils.getSimpleClassName(this)
                        )
                }

                GatedCheckoutAction.CLICK_EXPAND_DETAILS -> {
                    // Converts the session to a summary presentation for the expanded details
                    // screen.
                    navigateSafely(
                        findNavController(),
                        CheckoutGatedLotFragmentDirections
                            .actionCheckoutGatedLotFragmentToLotExpandDetailsFragment(
                                merchandisePresentation = gatedActiveSession
                                    .toMerchandiseSummaryPresentation()
                            )
                    )
                }

                else -> Unit
            }
        }
    }
}
