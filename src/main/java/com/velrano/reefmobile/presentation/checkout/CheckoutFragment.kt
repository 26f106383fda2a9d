/*
 * Runs the parking checkout screen. Picks of vehicle, card and stay length come in through two
 * activity-scoped shared view models, are copied into this screen's view model, and feed the two
 * analytics events. Taps reach the `when` in setupObservers as action codes and open dialogs,
 * navigate or start a purchase. A purchase blocks touches with startLoading until
 * finishLoadingWithAction runs. It then saves history, posts the total and leaves for the
 * dashboard, first saving default methods when that box is checked. onViewCreated must assign
 * merchandiseSummaryDetail before any handler that reads it runs.
 */
package com.velrano.reefmobile.presentation.checkout

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import com.velrano.reefmobile.presentation.account.creditcard.SelectCreditCardFragment
import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation
import com.velrano.reefmobile.presentation.account.vehicle.selectvehicle.SelectVehicleFragment
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.DurationSelectorBottomSheetFragment
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.MerchandiseDetailSharedViewModel
import com.velrano.reefmobile.presentation.discovery.summary.toMerchandisePresentation
import com.velrano.reefmobile.presentation.help.contactsupport.ContactSupportBottomSheetFragment
import app.databinding.CheckoutBinding2
import app.parking.DateFormatter
import util.isNotificationEnabled
import app.util2.MiscUtils
import app.util2.navigateSafely
import app.util2.showAlertDialog
import app.util2.showCustomTopSnackBar
import app.util2.showDialogWithDefaults
import app.model.MessageType2
import parking.ParkingDurationTime
import parking.DailyParkingDurationDates
import parking.NewMerchandiseBreakDown
import app.preferences.AppPreferences

/**
 * Supplies its layout and view model class to BaseFragment, which provides viewModel and binding.
 */
class CheckoutFragment : BaseFragment<CheckoutBinding2, CheckoutViewModel>() {


    /**
     * Carries either a merchandise summary or a pre-pay history lot; onViewCreated tries them in
     * that order.
     */
    private val args: CheckoutFragmentArgs by navArgs()

    /**
     * Activity-scoped, so the selector dialogs shown on the activity's fragment manager share the
     * same instance and can post picks back here.
     */
    private val checkoutSharedViewModel: CheckoutDetailSharedViewModel by activityViewModels()

    private val merchandiseDetailSharedViewModel: MerchandiseDetailSharedViewModel by activityViewModels()

    /**
     * Assigned in onViewCreated; the length-of-stay, lot-summary and analytics paths read it, so
     * they must not run before that assignment.
     */
    private lateinit var merchandiseSummaryDetail: MerchandiseSummaryPresentation

    override fun provideViewModelClass(): Class<CheckoutViewModel> {
        return CheckoutViewModel::class.java
    }

    override fun provideLayoutId(): Int {
        return R.layout.fragment_checkout
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop with the view and are not kept past
     * it.
     */
    private fun setupObservers() {
        checkoutSharedViewModel.selectedVehicleLiveEvent.observe(viewLifecycleOwner, onVehicleSelectedObserved())

        checkoutSharedViewModel.selectedCreditCardLiveEvent.observe(viewLifecycleOwner, onCreditCardSelectedObserved())

        merchandiseDetailSharedViewModel.parkingDurationTimeLive.observe(viewLifecycleOwner) {
            viewModel.parkingDurationTime = ParkingDurationTime(it.first, it.second)
            // Each unit uses its own count to choose the plural form, and the two parts are joined
            // with a comma.
            viewModel.selectedDateLive.postValue("${resources.getQuantityString(R.plurals.plural_hours, it.first.toInt(), it.first.toInt())}, ${resources.getQuantityString(R.plurals.plural_minutes, it.second.toInt(), it.second.toInt())}")

        }

        merchandiseDetailSharedViewModel.dailyParkingDurationDatesLive.observe(viewLifecycleOwner) {
            // Runs only when both ends of the daily range are set; the label shows the end date.
            if (it.first != null && it.second != null) {
                viewModel.dailyParkingDurationDates = DailyParkingDurationDates(it.first?.timeInMillis, it.second?.timeInMillis)
                viewModel.selectedDateLive.postValue(String.format(getString(R.string.checkout_length_of_stay_date_format), DateFormatter.formatDate(it.second?.time)))
            }
        }

        merchandiseDetailSharedViewModel.totalMerchandiseQuoteLive.observe(viewLifecycleOwner, onMerchandiseQuoteTotalObserved())

        viewModel.action.observe(viewLifecycleOwner) { actionEvent ->
            when (actionEvent.action as CheckoutViewModel.CheckoutActionCode) {
                CheckoutViewModel.CheckoutActionCode.CLICK_BACK -> {
                    findNavController().popBackStack()
                }
                CheckoutViewModel.CheckoutActionCode.CLICK_HELP -> {
                    showDialogFragment(ContactSupportBottomSheetFragment.newInstance())
                }
                CheckoutViewModel.CheckoutActionCode.CLICK_PAY_NOW -> {
                    // Observing the plate and card here recolors their labels before validity is
                    // checked, so missing fields turn red even when payment does not proceed.
                    observeOnFormFullFilled()

                    if (viewModel.isCheckoutFormValid()) {
                        confirmPayNow()
                    }
                }
                CheckoutViewModel.CheckoutActionCode.CLICK_ADD_VEHICLE -> {
                    // Both add-vehicle and add-payment paths set this same shared value before
                    // leaving the screen.
                    AppPreferences.CHECKOUT_KEY = "checkout"
                    findNavController().navigate(
                        CheckoutFragmentDirections.actionCheckoutFragmentToAddVehicleFragment(
                            viewModel.consumer?.consumerName.toString()
                        )
                    )
                }
                CheckoutViewModel.CheckoutActionCode.SHOW_VEHICLE_SELECTOR -> {
                    trackAnalyticsSelectContent("checkout_vehicle")
                    // The consumer name is published through the shared model before the selector
                    // opens; onDestroy posts null to clear it.
                    checkoutSharedViewModel.consumerId.value = viewModel.consumer?.consumerName.toString()


                    showDialogFragment(SelectVehicleFragment.newInstance())
                }
                CheckoutViewModel.CheckoutActionCode.SHOW_CREDIT_CARD_SELECTOR -> {
                        trackAnalyticsSelectContent("checkout_payment")
                    showDialogFragment(SelectCreditCardFragment.newInstance())
                }
                CheckoutViewModel.CheckoutActionCode.CLICK_ADD_PAYMENT -> {
                    AppPreferences.CHECKOUT_KEY = "checkout"
                    findNavController().navigate(
                        CheckoutFragmentDirections.actionCheckoutFragmentToAddCreditCardFragment(
                            true
                        )
                    )
                }
                CheckoutViewModel.CheckoutActionCode.CLICK_LENGTH_OF_STAY -> {
                        trackAnalyticsSelectContent("checkout_duration")
                    trackAnalyticsScreenView("Merchandise", "CheckoutSelectorView")
                    // Hands the current lot summary to the duration sheet, whose picks return
                    // through the duration and date observers above.
                    showDialogFragment(DurationSelectorBottomSheetFragment.newInstance(merchandiseSummaryDetail))
                }
                CheckoutViewModel.CheckoutActionCode.LOADING_PURCHASING_QUOTE -> {
                    startLoading()
                }
                CheckoutViewModel.CheckoutActionCode.SUCCESS_PURCHASING_QUOTE -> {
                    // Order matters: the history is saved and the shared variables are cleared
                    // only after the loading animation ends. The total is posted with the
                    // extension flag so the listener can tell a purchase from an extension.
                    finishLoadingWithAction {
                        viewModel.savePrePaySessionHistoryLocally(args.prePayHistoryLot)
                        viewModel.localStore.putBoolean("refresh_data", true)
                        merchandiseDetailSharedViewModel.cleanUpSharedVariables()
                        checkoutSharedViewModel.checkoutTotalCostLiveEvent.postValue(Pair(viewModel.isFromExtendSession.get(), viewModel.totalQuote.value))
                        trackAnalyticsEventPurchase()
                        // Extensions go straight to the dashboard and flag notifications for
                        // scheduling. A new purchase with the default box checked first saves
                        // default methods and waits for SUCCESS_SET_DEFAULT_CREDIT_CARD before
                        // navigating.
                        if (viewModel.isFromExtendSession.get()) {
                            viewModel.localStore.putBoolean("should_schedule_notifications", true)
                            viewModel.localStore.putBoolean("refresh_data", true)
                            findNavController().navigate(R.id.action_checkoutFragment_to_dashboardFragment)
                        } else {
                            if (viewModel.defaultMethodsCheckedLive.value == true) {
                                viewModel.setDefaultSelectedMethods()
                            } else {
                                shouldShowNotificationReminderScreen()
                            }
                        }
                    }
                }
                CheckoutViewModel.CheckoutActionCode.SUCCESS_SET_DEFAULT_CREDIT_CARD -> {
                    shouldShowNotificationReminderScreen()
                }
                CheckoutViewModel.CheckoutActionCode.ERROR_PURCHASING_QUOTE -> {
                    // Only restores the button and re-enables touch; nothing else happens on
                    // failure.
                    finishLoadingWithAction { }
                }
                CheckoutViewModel.CheckoutActionCode.CLICK_FEES -> {
                    // Title-only alert with an empty message and an OK button that does nothing.
                    showDialogWithDefaults(requireContext(), getString(R.string.checkout_fees_alert_title), "", getString(R.string.duration_selector_ok), null, positiveAction = { _, _ -> })
                }

                CheckoutViewModel.CheckoutActionCode.CLICK_TAXES -> {
                    showDialogWithDefaults(requireContext(), getString(R.string.checkout_taxes_alert_title), "", getString(R.string.duration_selector_ok), null, positiveAction = { _, _ -> })
                }

                CheckoutViewModel.CheckoutActionCode.CLICK_LOT_SUMMARY -> {
                    navigateSafely(
                        findNavController(),
                        CheckoutFragmentDirections.actionCheckoutFragmentToLotExpandDetailsFragment(
                            merchandiseSummaryDetail
                        )
                    )
                }
            }
        }
    }

    /**
     * Navigates to the dashboard unconditionally; no reminder check is made here.
     */
    private fun shouldShowNotificationReminderScreen() {
        findNavController().navigate(R.id.action_checkoutFragment_to_dashboardFragment)
    }

    /**
     * Joins hours and minutes with a dot, for example 2 and 30 give "2.30", and a missing pair
     * gives "0.0".
     */
    private fun getLengthOfStay(): String {
        val timePair = merchandiseDetailSharedViewModel.parkingDurationTimeLive.value
        return "${timePair?.first ?: "0"}.${timePair?.second ?: "0"}"
    }

    private fun observeOnFormFullFilled() {

        // Captured by both observer lambdas below. The vehicle observer only sets it; the card
        // observer is the one that shows the dialog.
        var shouldDisplayValidationDialog = false


        viewModel.vehiclePlateLive.observe(viewLifecycleOwner) {
            // A non-null plate restores the normal text color, and null marks the label red.
            if (it != null) {
                binding.summarySection.detailText7.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor))
            } else {
                binding.summarySection.detailText7.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed))
                shouldDisplayValidationDialog = true
            }
        }

        viewModel.creditCardNumberLive.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.summarySection.detailText2.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor))
            } else {
                binding.summarySection.detailText2.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed))
                shouldDisplayValidationDialog = true
            }
            // The dialog appears once the card observer runs with the flag set, whether the card
            // or the plate was missing.
            if (shouldDisplayValidationDialog) {
                displayValidationDialog()
            }
        }
    }

    private fun displayValidationDialog() {
        showAlertDialog(requireContext(), getString(R.string.checkout_error), getString(R.string.checkout_error_update_profile), getString(R.string.checkout_error_ok), null, notifyThemeChange = true, positiveAction = { _, _ ->

        }, negativeFunction = {})
    }

    /**
     * The pair is the picked vehicle and whether it was just added; only a just-added vehicle
     * shows the success snackbar.
     */
    private fun onVehicleSelectedObserved() = Observer<Pair<VehiclePresentation?, Boolean>> {
        // An empty vehicle name falls back to the name stored for its license plate
        val vehicleName = it.first?.name.let { name ->
            if (name?.isEmpty() == true) {
                // For example, a vehicle saved with name "" shows the stored name for its plate. A
                // null name skips this lookup and stays null.
                viewModel.vehicleStore.getVehicleNameByLicensePlate(it.first?.licensePlate.toString())
            } else {
                name
            }
        }
        viewModel.selectedVehicle(it.first)
        viewModel.checkDifferentThanPreviousSelections()
        if (it.second) {
            getHighestRootView().showCustomTopSnackBar(
                String.format(
                    getString(R.string.add_vehicle_vehicle_successfully_saved),
                    vehicleName
                ), MessageType2.SUCCESS, delayedAction = null
            )
        }
        // Re-runs the form check so label colors follow the new selection.
        observeOnFormFullFilled()
    }

    /**
     * Same flow as the vehicle observer; the snackbar shows the card type and masked number.
     */
    private fun onCreditCardSelectedObserved() = Observer<Pair<CreditCardPresentation, Boolean>> {
        viewModel.selectedCreditCard(it.first)
        viewModel.checkDifferentThanPreviousSelections()
        if (it.second) {
            getHighestRootView().showCustomTopSnackBar(
                String.format(
                    getString(R.string.checkout_credit_card_added_message), it.first.cardType, it.first.maskedCardNumber
                ), MessageType2.SUCCESS, delayedAction = null
            )
        }
        observeOnFormFullFilled()
    }

    /**
     * The first element is the quote id, later sent as the purchase event's transaction id; the
     * breakdown fills subtotal, fee, taxes, total and the extension flag.
     */
    private fun onMerchandiseQuoteTotalObserved() = Observer<Pair<String?, NewMerchandiseBreakDown>> { totalQuote ->
        viewModel.quoteId.value = totalQuote.first
        viewModel.subTotal.value = totalQuote.second.subTotal
        viewModel.totalFee.value = (totalQuote.second.feeTotal)
        viewModel.totalTaxes.value = (totalQuote.second.totalTaxes)
        viewModel.totalQuote.value = (totalQuote.second.totalCost)
        viewModel.isExtensionQuote.value = (totalQuote.second.isExtensionQuote)

        // A begin-checkout event is logged for every quote update, not just once per screen.
        trackAnalyticsEventBeginCheckout()
    }

    /**
     * Shows on the activity's fragment manager, tagged by class name; if the fragment has no
     * activity, nothing is shown.
     */
    private fun showDialogFragment(displayedFragment: DialogFragment) {
        activity?.supportFragmentManager?.let {
            displayedFragment.show(it, MiscUtils.getSimpleClassName(displayedFragment))
        }
    }

    private fun trackAnalyticsEventBeginCheckout() {
        // Sessions being extended are reported as "extension", all others as "purchase".
        val origin = if (viewModel.isFromExtendSession.get()) "extension" else "purchase"
        val value = viewModel.totalQuote.value.toString()
        val lenghOfStay = getLengthOfStay()
        val lotId = merchandiseSummaryDetail.id?.toString() ?: ""

        // Sent as one string, for example lot 42 gives "[item_id: 42, item_category: parking]",
        // and a null id leaves item_id empty.
        val items = arrayListOf<Any>()
        items.add("item_id: " + lotId)
        items.add("item_category: parking")

        trackAnalyticsEvent(
            "begin_checkout", "begin checkout", mapOf(
                "item_list_name" to AppPreferences.MAP_KEY,
                "currency" to "USD",
                "origin" to origin,
                "length_of_stay" to lenghOfStay,
                "value" to value,
                "item" to items.toString()
            )
        )
    }

    private fun trackAnalyticsEventPurchase() {
        val origin = if (viewModel.isFromExtendSession.get()) "extension" else "purchase"

        // Missing tax or fee values are reported as "0.0" instead of "null".
        val tax = if (viewModel.totalTaxes.value != null) {
            viewModel.totalTaxes.value.toString()
        } else {
            "0.0"
        }

        val fee = if (viewModel.totalFee.value != null) {
            viewModel.totalFee.value.toString()
        } else {
            "0.0"
        }

        // With no selected vehicle the event sends "-".
        val vehicle = if (viewModel.selectedVehicle == null) {
            "-"
        } else {
            viewModel.selectedVehicle!!.licensePlate!!
        }

        val transactionId = viewModel.quoteId.value!!

        val value = viewModel.totalQuote.value.toString()

        val lenghOfStay = getLengthOfStay()
        val lotId = merchandiseSummaryDetail.id?.toString() ?: ""

        val items = arrayListOf<Any>()
        items.add(("item_id: " + lotId))
        items.add("item_category: parking")

        val itemListString = items.toString()

        trackAnalyticsEvent(
            "purchase",
            "purchase",
            mapOf(
                "item_list_name" to AppPreferences.MAP_KEY,
                "currency" to "USD",
                "origin" to origin,
                "length_of_stay" to lenghOfStay,
                "value" to value,
                "tax" to tax,
                "fee" to fee,
                "transaction_id" to transactionId,
                "vehicle" to vehicle,
                "item" to itemListString
            )
        )
    }

    /**
     * The title carries the current plate. A zero-total extension quote gets the extend-now label,
     * anything else gets pay-now.
     */
    private fun confirmPayNow() {
        showDialogWithDefaults(
            requireContext(),
            String.format(
                getString(
                    R.string.checkout_pay_alert_title,
                ), viewModel.vehiclePlateLive.value
            ), getString(R.string.checkout_pay_alert_description), if (viewModel.totalQuote.value == 0.0 && viewModel.isExtensionQuote.value == true) getString(R.string.checkout_pay_alert_positive_extend_now_cta) else getString(
                R.string.checkout_pay_alert_positive_pay_now_cta
            ),
            getString(
                R.string.checkout_pay_alert_negative_cta
            ),
            positiveAction = { _, _ ->
                if (viewModel.isFromExtendSession.get()) {
                    viewModel.purchaseMerchandiseExtensionQuote()
                } else {
                    viewModel.purchaseMerchandiseQuote()
                }
            })
    }

    /**
     * Clears the shared consumer id and resets view model defaults so a later checkout starts
     * fresh.
     */
    override fun onDestroy() {
        super.onDestroy()
        checkoutSharedViewModel.consumerId.postValue(null)
        viewModel.resetDefaultParams()
    }

    /**
     * Blocks every touch on the activity window while the purchase runs; finishLoadingWithAction
     * is the only place here that lifts it.
     */
    override fun startLoading() {
        binding.checkoutButton.morphToCircle()
        requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun finishLoadingWithAction(action: () -> Unit) {
        // The touch block is cleared at once, while the action waits for the button's delayed
        // callback.
        binding.checkoutButton.runAfterDelay(action)
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are set up before merchandiseSummaryDetail is assigned; handlers that read it
        // run only after this method returns.
        setupObservers()
        hideToolbar()

        // Falls back from the summary argument to the converted history lot. If neither exists, it
        // returns to the dashboard and skips the rest of the setup.
        merchandiseSummaryDetail = args.merchandiseSummaryDetail ?:
        args.prePayHistoryLot?.toMerchandisePresentation() ?:
        run {
            findNavController().popBackStack(R.id.dashboardFragment, false)
            return
        }

        viewModel.setMerchandiseSummaryDetail(merchandiseSummaryDetail)
        // A missing extend-session value counts as a new purchase.
        viewModel.isFromExtendSession.set(merchandiseDetailSharedViewModel.isFromExtendSession.value ?: false)

        // Carries the vehicle and card of the session being extended, as held by the shared model.
        viewModel.vehicleFromSession = (merchandiseDetailSharedViewModel.vehicleFromSession.value)
        viewModel.maskedCardNumberFromSession = (merchandiseDetailSharedViewModel.maskedCardNumberFromSession.value)
        viewModel.creditCardIdFromSession = (merchandiseDetailSharedViewModel.creditCardIdFromSession.value)

        // A history lot fills the summary from history. Otherwise duration and date range are
        // copied from the shared model, with nulls kept where nothing was picked.
        args.prePayHistoryLot?.let { viewModel.setMerchandiseSummaryDetailFromHistory(it, merchandiseDetailSharedViewModel) } ?: run {
            val timePair = merchandiseDetailSharedViewModel.parkingDurationTimeLive.value
            viewModel.parkingDurationTime = ParkingDurationTime(timePair?.first, timePair?.second)
            viewModel.dailyParkingDurationDates = DailyParkingDurationDates(
                merchandiseDetailSharedViewModel.dailyParkingDurationDatesLive.value?.first?.timeInMillis,
                merchandiseDetailSharedViewModel.dailyParkingDurationDatesLive.value?.second?.timeInMillis
            )
        }

        trackAnalyticsScreenView("Checkout", "CheckoutView")

        // Flag the notification screen to be shown while notifications are disabled
        if (!isNotificationEnabled()) {
            viewModel.localStore
                .putBoolean("show_notification_screen", true)
        }

        // Clicks on the set-as-default label are forwarded to its check box
        binding.summarySection.detailText3.setOnClickListener { binding.summarySection.selectionCheckBox.performClick() }
    }
}
