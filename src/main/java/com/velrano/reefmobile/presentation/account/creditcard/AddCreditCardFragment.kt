/*
 * The fragment hosts a payment web view that collects a new credit card and reacts to each payment
 * state the view emits. On GetConsumer it starts a timer that asks the view model for the last
 * credit card. When a card arrives through lastCreditCard, the fragment hands it on according to
 * the navigation flag: either to a shared view model, or to setPrimaryCard, whose outcome comes
 * back as an action that pops the screen. Loading needs ExactHashSessionData.xLogin, which is
 * fetched through a WalletViewModel first when it is null.
 */
package com.velrano.reefmobile.presentation.account.creditcard

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.billing.wallet.ExactHashSessionData
import com.velrano.reefmobile.presentation.account.billing.wallet.WalletViewModel
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.presentation.checkout.CheckoutDetailSharedViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.EditCreditCardSharedViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotSharedViewModel
import com.velrano.reefmobile.presentation.main.MainSharedViewModel
import app.databinding.AddPaymentBaseBinding
import app.error2.ContextProvider
import error.ErrorType
import app.events.ActionEvent
import javax.inject.Inject
import app.model.AddPaymentStateFailed
import app.model.AddPaymentStatePending
import app.model.AddPaymentStateReceipt
import app.model.AddPaymentStateSuccess
import app.model.GetConsumer
import app.preferences.AppPreferences
import app.util2.MiscUtils

class AddCreditCardFragment : BaseFragment<AddPaymentBaseBinding, CreditCardViewModel>() {
    override fun provideViewModelClass(): Class<CreditCardViewModel> = CreditCardViewModel::class.java

    override fun provideLayoutId(): Int = R.layout.fragment_add_credit_card

    private val args: AddCreditCardFragmentArgs by navArgs()

    internal val checkoutSharedViewModel: CheckoutDetailSharedViewModel by activityViewModels()
    private val editCreditCardSharedViewModel: EditCreditCardSharedViewModel by activityViewModels()
    private val gatedLotSharedViewModel: GatedLotSharedViewModel by activityViewModels()
    private val mainSharedViewModel: MainSharedViewModel by activityViewModels()
    /**
     * Holds the polling timer so that a card result or onDestroy can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    @Inject
    lateinit var errorHandler: ContextProvider

    /**
     * Registers the web view's payment-state observer and the two view model observers, all tied
     * to the view lifecycle.
     */
    private fun setupObservers() {
        binding.paymentWebView.addPaymentState.observe(this.viewLifecycleOwner) {
            // Reset on every state so only GetConsumer and Pending leave the processing message
            // visible.
            viewModel.displayProcessingMessage.set(false)
            when (it) {
                is GetConsumer -> {
                    // Polling starts only on GetConsumer; the timer is later cancelled by a card
                    // result or onDestroy.
                    setupCountDown {
                        viewModel.getLastCreditCard()
                    }
                    viewModel.addPaymentLoading.set(true)
                    viewModel.displayProcessingMessage.set(true)
                }
                is AddPaymentStatePending -> {
                    viewModel.addPaymentLoading.set(true)
                    viewModel.displayProcessingMessage.set(true)
                }
                is AddPaymentStateReceipt -> {
                    // Receipt keeps the spinner on, but because of the reset above it hides the
                    // processing message.
                    viewModel.addPaymentLoading.set(true)
                }
                is AddPaymentStateSuccess -> {
                    viewModel.addPaymentLoading.set(false)
                }
                is AddPaymentStateFailed -> {
                    when (it.errorCode) {
                        // These codes all show the general credit card error
                        "205",
                        "82",
                        "500.1",
                        "500.2",
                        "500.3",
                        "500.4",
                        "500.5" -> {
                            handleMessage(getString(R.string.general_credit_card_error))
                        }
                        else -> {
                            // Any code not in the list above, such as "300", is looked up through
                            // errorCodeMessage instead of showing the general text.
                            handleMessage(errorHandler.errorCodeMessage(ErrorType.EXACTTOKEN, it.errorCode))
                        }
                    }
                    // Every failure turns loading off, whichever message was shown.
                    viewModel.addPaymentLoading.set(false)
                }
                else -> {
                    viewModel.addPaymentLoading.set(false)
                }
            }
        }

        // Observer 0 passes card updates into onPresentationChanged, and observer 1 passes actions
        // into onActionChanged.
        viewModel.lastCreditCard.observe(viewLifecycleOwner, AddCreditCardObserver(this, 0))
        viewModel.action.observe(viewLifecycleOwner, AddCreditCardObserver(this, 1))
    }

    /**
     * Only the first true flag is used, in this order, so if both isFromGatedBT and isFromCheckout
     * are set only the gated branch runs. The branches that call setPrimaryCard stay on screen
     * until onActionChanged pops. The !! makes a null card throw in those branches, while the QR
     * and default branches pass null along.
     */
    private fun onPresentationChanged(presentation: CreditCardPresentation?) {
        if (args.isFromGatedBT) {
            gatedLotSharedViewModel.automaticNavigation.postValue(true)
            viewModel.setPrimaryCard(presentation!!)
        } else if (args.isFromGatedQR) {
            gatedLotSharedViewModel.automaticNavigationFromQR.postValue(true)
            gatedLotSharedViewModel.defaultCard.postValue(presentation)
            this.findNavController().popBackStack()
        } else if (args.isFromCheckout) {
            checkoutSharedViewModel.setSelectedCreditCard(presentation!!, true)
            this.findNavController().popBackStack()
        } else if (args.isFromMyQrCode) {
            viewModel.setPrimaryCard(presentation!!)
        } else if (args.isFromTransferParking) {
            viewModel.setPrimaryCard(presentation!!)
        } else if (args.isFromDashboard) {
            viewModel.setPrimaryCard(presentation!!)
        } else if (args.isFromOpenGate) {
            mainSharedViewModel.shouldShowOpenGateModal = true
            // Writes false under show_add_payment_screen before setting the primary card.
            viewModel.localeStore.putBoolean("show_add_payment_screen", false)
            viewModel.setPrimaryCard(presentation!!)
        } else if (args.isFromAddPaymentReminder) {
            viewModel.setPrimaryCard(presentation!!)
        } else {
            checkoutSharedViewModel.newCreditCardAddedLiveEvent.postValue(presentation)
            this.findNavController().popBackStack()
        }
        // Runs after every branch, so polling stops as soon as any card result is observed.
        countDownTimer?.cancel()
    }

    /**
     * Both primary-card outcomes leave the screen; success first forwards the last card if there
     * is one, and any other action is ignored.
     */
    private fun onActionChanged(action: ActionEvent) {
        when (action.action) {
            CreditCardViewModel.CreditCardActions.PRIMARY_CARD_SUCCESS -> {
                viewModel.lastCreditCard.value?.let {
                    editCreditCardSharedViewModel.setLastCreditCardAddedEvent(it)
                }
                this.findNavController().popBackStack()
                return
            }
            CreditCardViewModel.CreditCardActions.PRIMARY_CARD_ERROR -> {
                this.findNavController().popBackStack()
                return
            }
            else -> {}
        }
    }

    private fun trackAnalyticsEventAddCreditCard(creditCard: CreditCardPresentation) {
        // The !! on cardType means a card without a type throws before the event is sent.
        trackAnalyticsEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO, "add payment info", mapOf(
            FirebaseAnalytics.Param.PAYMENT_TYPE to creditCard.cardType!!,
            FirebaseAnalytics.Param.SOURCE to AppPreferences.MAP_KEY,
            FirebaseAnalytics.Param.CURRENCY to "USD"
        ))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops later ticks from calling the view model, and keeps onFinish from
        // popping a destroyed fragment.
        countDownTimer?.cancel()
    }

    private fun setupToolbar() {
        // The toolbar is set up only for these six flags; checkout, transfer-parking and the
        // default flow skip it.
        if (args.isFromGatedBT || args.isFromGatedQR || args.isFromMyQrCode || args.isFromDashboard || args.isFromOpenGate || args.isFromAddPaymentReminder) {
            displayToolbar()
            setupToolbarWithTitle("")
        }
    }

    private fun setupCountDown(makeRequest: () -> Unit) {
        // Runs for THIRTY_SECONDS and ticks every THREE_SECONDS, requesting the last card on each
        // tick.
        countDownTimer = object : CountDownTimer(THIRTY_SECONDS, THREE_SECONDS) {
            override fun onTick(millisUntilFinished: Long) {
                // Logs the remaining whole seconds, for example 27000 ms gives 27.
                Log.d(MiscUtils.getSimpleClassName(this), "counter: " + ((millisUntilFinished / 1000) % 60))
                makeRequest()
            }

            override fun onFinish() {
                // When time runs out with no card, a null is posted to checkout listeners before
                // the screen is popped.
                checkoutSharedViewModel.newCreditCardAddedLiveEvent.postValue(null)
                this@AddCreditCardFragment.findNavController().popBackStack()
            }
        }.start()
    }

    private fun setupAddPaymentWebViewAndLoad(){
        with(binding) {
            // A missing stored email becomes an empty string.
            val email: String = viewModel.localeStore.getString("email").orEmpty()
            with(paymentWebView) {
                this.email = email
                encoder = viewModel.encoder
                // Each of these view model values must be set, because any null throws here before
                // the payment data is posted.
                errorPath = viewModel.errorPath!!
                requestSigningKey = viewModel.requestSigningKey!!
                paymentCollectPaymentPath = viewModel.paymentCollectPaymentPath!!
                paymentFinalReceiptPath = viewModel.paymentFinalReceiptPath!!
                paymentPath = viewModel.paymentPath!!
                preAuthAmount = viewModel.preAuthAmount!!
                // The view model's xLogin must be present, though the session's value is the one used
                viewModel.xLogin!!
                xLogin = ExactHashSessionData.xLogin
                // Posting comes last, after every field the web view needs has been assigned.
                postPaymentData(
                    ExactHashSessionData.fpSequence,
                    ExactHashSessionData.fpTimestamp,
                    ExactHashSessionData.fpHash)

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        hideToolbarTitle()
        // Observers are registered before the web view can start emitting payment states.
        setupObservers()
        // Only the wallet fetches the fingerprint on its way here; elsewhere the screen fetches it the same way.
        if (ExactHashSessionData.xLogin == null) return ViewModelProvider(this, viewModelFactory).get(WalletViewModel::class.java).run {
            exactHashLiveData.observe(viewLifecycleOwner) { setupAddPaymentWebViewAndLoad() }
            getExactHash()
        }
        setupAddPaymentWebViewAndLoad()
    }

    companion object {
        /**
         * Together these give a 30-second polling window with a request every 3 seconds.
         */
        const val THIRTY_SECONDS = 30_000L
        const val THREE_SECONDS = 3_000L

        /** What AddCreditCardObserver 0 hands on: the polled card. */
        @JvmStatic
        fun onPresentationChanged(fragment: AddCreditCardFragment, presentation: CreditCardPresentation?) =
            fragment.onPresentationChanged(presentation)

        /** What AddCreditCardObserver 1 hands on: the view model's action. */
        @JvmStatic
        fun onActionChanged(fragment: AddCreditCardFragment, action: ActionEvent) = fragment.onActionChanged(action)
    }

}
