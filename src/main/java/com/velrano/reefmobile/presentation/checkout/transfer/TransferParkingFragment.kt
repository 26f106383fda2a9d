/*
 * Shows a postpaid parking session received through navigation arguments, counts up from its entry
 * time, and lets the user choose or add a payment card before linking themselves to that session.
 * onViewCreated picks how cards are loaded, fills the details and attaches observers, then calls
 * viewModel.initialize(). Actions emitted by the view model open a card picker dialog, navigate,
 * or start the link request. A successful link writes flags to the local store, hands the session
 * to the activity-scoped MainSharedViewModel and saves the session state; the saved row id then
 * returns the user to the dashboard.
 */
package com.velrano.reefmobile.presentation.checkout.transfer

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velrano.model.MyParkingGatedPresentation
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.EditCreditCardSharedViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.editpayment.SelectOrAddCreditCardFragment
import com.velrano.reefmobile.presentation.main.MainSharedViewModel
import app.databinding.TransferParkingBinding
import app.util2.buildHighlightedText
import app.util2.getStringRes
import app.util2.maskedLastEightChars
import app.util2.navigateSafely
import app.util2.parseInstant
import app.util2.showCustomTopSnackBar
import app.model.MessageType2
import connectivity.ConnectivityManager
import parking.SessionInfo
import timer.CountUpTimer
import javax.inject.Inject

class TransferParkingFragment : BaseFragment<TransferParkingBinding, TransferParkingViewModel>() {
    companion object {
        /**
         * Divider width in pixels that must be exceeded before the tags are shown, so the zero
         * width seen before the first layout pass is ignored.
         */
        private const val START_WIDTH = 10
    }

    /**
     * Holds the fare text's ViewTreeObserver as it was when the listener was added; the listener
     * removes itself through a fresh viewTreeObserver lookup, not through this field.
     */
    private lateinit var listener: ViewTreeObserver

    @Inject
    lateinit var countUpTimer: CountUpTimer

    @Inject
    lateinit var connectivityManager: ConnectivityManager

    private val args by navArgs<TransferParkingFragmentArgs>()
    private val mainSharedViewModel: MainSharedViewModel by activityViewModels()
    private val editCreditCardSharedViewModel: EditCreditCardSharedViewModel by activityViewModels()

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the count-up started in setUpDetails; a new one starts when the view is created
        // again.
        countUpTimer.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the activity-scoped card view model already holds a card-added event, the view
        // model runs its post-add checks instead of a plain card load.
        if (editCreditCardSharedViewModel.lastCreditCardAddedEvent.value != null) {
            viewModel.sessionAddedChecks()
        }
        else {
            viewModel.loadCards()
        }
        setUpDetails()
        setupToolbarWithTitle(getStringRes(R.string.transfer_parking_title))
        setupObservers()
        // Called after the observers are attached.
        viewModel.initialize()
    }

    private fun setUpDetails() {
        args.parkingSession.also {
            viewModel.postpayActiveSession.setValue(it)
            // The entry text is turned into epoch milliseconds; the timer counts up from that
            // moment and pushes each tick value into viewModel.time.
            val start = parseInstant(it.entry).toEpochMilli()
            countUpTimer.start(start){
                viewModel.time.setValue(it)
            }
        }
        setUpStaticTimerLength()
    }


    /**
     * On each global layout pass the divider's requested width is set to the fare text width.
     * mDivider.width is the width from the last finished layout, so it can lag one pass behind.
     * For example, while the text is still 0 px wide the check fails and the listener stays; once
     * the divider has been laid out at 180 px, 180 > 10 shows the tags and the listener is
     * removed.
     */
    private fun setUpStaticTimerLength(){
        listener = binding.mFareText.viewTreeObserver.apply {
            addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.mDivider.layoutParams.width = binding.mFareText.width
                    if(binding.mDivider.width > START_WIDTH) {
                        viewModel.showTags.setValue(true)
                        binding.mFareText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
    }

    private fun setupObservers() {

        viewModel.action.observe(viewLifecycleOwner) { event ->
            when (event.action) {
                TransferParkingActions.EDIT_PAYMENT -> {
                    // The isEditClicked flag stops a second picker from opening while one is
                    // shown. Nothing opens until both the default card and the card list have
                    // loaded.
                    if(!viewModel.isEditClicked) {
                        val defaultCard = viewModel.defaultCard.value
                        val userCards = viewModel.userCards.value

                        if(defaultCard != null && userCards != null) {
                            viewModel.isEditClicked = true
                            val selectOrAddCreditCardFragment =
                                SelectOrAddCreditCardFragment.newInstance(
                                    initialSelectedCard = defaultCard,
                                    creditCardList = userCards
                                )

                            selectOrAddCreditCardFragment.show(
                                childFragmentManager,
                                this@TransferParkingFragment::class.java.simpleName
                            )

                            // Clears the flag when the dialog is destroyed, then unregisters
                            // itself so it runs only once.
                            selectOrAddCreditCardFragment.lifecycle.addObserver(object : LifecycleObserver {
                                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                                fun connectListener() {
                                    viewModel.isEditClicked = false
                                    selectOrAddCreditCardFragment.lifecycle.removeObserver(this)
                                }
                            })
                        }
                    }

                }
                TransferParkingActions.ADD_PAYMENT -> {

                    navigateSafely(
                        findNavController(),
                        TransferParkingFragmentDirections.actionTransferParkingFragmentToAddCreditCardFragment(
                            isFromTransferParking = true
                        )
                    )
                }
                TransferParkingActions.CANCEL -> {
                    // inclusive = false pops every screen above the dashboard and keeps the
                    // dashboard itself.
                    findNavController().popBackStack(
                        destinationId = R.id.dashboardFragment,
                        inclusive = false
                    )
                }
                TransferParkingActions.SWITCH_TO_APP-> {
                    // THIS IS TO TAKE THEM TO ADD A NEW PAYMENT
                    if (viewModel.currentTransferParkingState.value == TransferParkingState.PAYMENT_METHOD_NOT_FOUND){
                        navigateSafely(
                            findNavController(),
                            TransferParkingFragmentDirections.actionTransferParkingFragmentToAddCreditCardFragment(
                                isFromTransferParking = true
                            )
                        )
                    }
                    else {
                        // Linking needs a connection and a non-null session id. When offline an
                        // error snackbar is shown instead; a null id does nothing.
                        if (connectivityManager.isConnected()) {
                            args.parkingSession.id?.let {
                                viewModel.linkUserToSession(it)
                            }
                        } else {
                            getHighestRootView().showCustomTopSnackBar(
                                message = buildHighlightedText(requireContext(), getString(R.string.lpr_no_internet_error_title)),
                                status = MessageType2.ERROR,
                                delayedAction = null
                            )
                        }
                    }
                }
                TransferParkingActions.ON_ADD_USER_TO_SESSION_FAIL -> {
                    // Posting null clears any pending success presentation before going back to
                    // the dashboard.
                    mainSharedViewModel.shouldShowSessionTransferSuccess.postValue(null)
                    findNavController().popBackStack(
                        destinationId = R.id.dashboardFragment,
                        inclusive = false
                    )
                }
                else -> {}
            }
        }

        // Shows a success snackbar with the masked card digits wrapped in parentheses and inserted
        // into the localized message.
        editCreditCardSharedViewModel.lastCreditCardAddedEvent.observe(viewLifecycleOwner) { creditCard ->
            val message = getString(R.string.transfer_credit_card_added_message)
                .format("(${creditCard.maskedCardNumber?.let { it.maskedLastEightChars() }})")
            getHighestRootView().showCustomTopSnackBar(
                message = message,
                status = MessageType2.SUCCESS,
                delayedAction = null
            )
        }

        // Reloads the cards so the default card shown and passed to the picker reflects the new
        // primary card.
        editCreditCardSharedViewModel.newPrimaryCardEvent.observe(viewLifecycleOwner) {
            viewModel.loadCards()
        }

        // Null values are ignored here, so only a presentation starts the save flow.
        viewModel.onAddUserToSession.observe(viewLifecycleOwner) {
            it?.let {
                onSessionPresentation(it)
            }
        }

        // Any emitted row id ends the flow. The value itself is not read.
        viewModel.savedSessionRowId.observe(viewLifecycleOwner) {
            findNavController().popBackStack(
                destinationId = R.id.dashboardFragment,
                inclusive = false
            )
        }

    }

    /**
     * Sets the local-store flags that later screens read. get_merch_id is true exactly when
     * merchandiseId is null, and merchandise_id stores that possibly null id. The session is then
     * posted for the success message and saved as primary and extended. Saving it produces
     * savedSessionRowId, which triggers the dashboard pop.
     */
    private fun onSessionPresentation(sessionPresentation: MyParkingGatedPresentation?){
        sessionPresentation?.let{
            viewModel.localStore.putBoolean("should_fetch_post_pay_sessions", true)
            viewModel.localStore.putBoolean("do_preauth", true)
            viewModel.localStore.putBoolean("get_merch_id", it.merchandiseId==null)
            viewModel.localStore.putString("merchandise_id", it.merchandiseId)
            mainSharedViewModel.shouldShowSessionTransferSuccess.postValue(sessionPresentation)
            viewModel.saveSessionState(
                SessionInfo(
                    sessionId = it.id.toString(),
                    isPrimary = true,
                    isExtended = true
                )
            )
        }
    }

    /**
     * Tells BaseFragment which view model class to create for this screen.
     */
    override fun provideViewModelClass(): Class<TransferParkingViewModel> = TransferParkingViewModel::class.java

    /**
     * Layout that BaseFragment inflates into the TransferParkingBinding.
     */
    override fun provideLayoutId(): Int = R.layout.fragment_transfer_parking
}
