/*
 * Runs a bottom-sheet confirmation step that comes before opening a gate over Bluetooth. Taps
 * reach this fragment as actions from its view model. OPEN_GATE navigates only when the gate SDK
 * readiness flag and the pre-authorisation flag are both true. Otherwise it starts a card
 * pre-authorisation, and the result comes back through a view model scoped to the activity. Card
 * additions and primary-card changes raised by the card editor make the view model reload its
 * cards. The host passes in callbacks through newInstance.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.presentation.discovery.summary.detail.BluetoothCardActions
import com.velrano.reefmobile.presentation.discovery.summary.detail.BluetoothCardConfirmationViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.editpayment.SelectOrAddCreditCardFragment
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.PreAuthActions
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.PreAuthSharedViewModel
import com.velrano.reefmobile.presentation.main.MainActivity
import app.databinding.BluetoothCardConfirmationBinding
import app.model.MessageType2
import app.util2.formatCardLabel
import app.util2.navigateSafely
import app.util2.observeLiveData
import app.util2.showCustomTopSnackBar
import app.util2.showSnackbar
import tiba.TibaGateAccessManager
import javax.inject.Inject

class BluetoothCardConfirmationFragment : BaseFragment<BluetoothCardConfirmationBinding, BluetoothCardConfirmationViewModel>() {

    companion object {
        const val TAG = "BluetoothCardConfirmation"
        /**
         * Callbacks are kept in fields rather than in the arguments Bundle, so only this factory
         * sets them; any other construction path keeps the no-op defaults declared below.
         */
        fun newInstance(
            onContentReplace: (Fragment, String, Boolean) -> Unit,
            onBack: () -> Unit,
            setMargin: (Int) -> Unit,
            navToAddCard: (Boolean) -> Unit
        ): BluetoothCardConfirmationFragment {
            val fragment = BluetoothCardConfirmationFragment()
            fragment.onContentReplace = onContentReplace
            fragment.onBack = onBack
            fragment.setMargin = setMargin
            fragment.navToAddCard = navToAddCard
            return fragment
        }

        /**
         * The passed card is not used; the view model reloads the whole card list, and the screen
         * reads from that.
         */
        @JvmStatic
        fun onLastCreditCardAdded(
            fragment: BluetoothCardConfirmationFragment,
            creditCard: CreditCardPresentation
        ) {
            fragment.viewModel.loadCards()
        }

        /**
         * Same as above: a primary-card change triggers a full reload instead of updating just the
         * one card.
         */
        @JvmStatic
        fun onNewPrimaryCardEvent(
            fragment: BluetoothCardConfirmationFragment,
            creditCard: CreditCardPresentation
        ) {
            fragment.viewModel.loadCards()
        }

        // Any emitted init status marks the gate SDK as ready.
        @JvmStatic
        fun onTibaInitStatusChanged(fragment: BluetoothCardConfirmationFragment, isTibaInit: Boolean) {
            fragment.viewModel.isTibaReady.value = true
        }

        /**
         * Maps pre-auth states onto view model flags. Loading turns progress on. Success sets
         * preAuthSuccess, so the next OPEN_GATE tap can navigate. Failure clears progress and
         * shows an error that names the selected card; if no card is selected, failure only stops
         * the progress. Any other action is ignored.
         */
        @JvmStatic
        fun onPreAuthAction(fragment: BluetoothCardConfirmationFragment, action: PreAuthActions) {
            when (action) {
                PreAuthActions.PRE_AUTH_LOADING -> fragment.viewModel.pbLoading.value = true
                PreAuthActions.PRE_AUTH_SUCCESS -> fragment.viewModel.preAuthSuccess.value = true
                PreAuthActions.PRE_AUTH_FAILURE -> {
                    fragment.viewModel.pbLoading.value = false
                    val creditCard = fragment.viewModel.selectedCreditCard.value ?: return
                    val default = fragment.getString(R.string.pre_auth_error_message, creditCard.formatCardLabel())
                    fragment.getHighestRootView().showCustomTopSnackBar(
                        default,
                        MessageType2.ERROR,
                        delayedAction = null
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Both shared models are scoped to the activity, so events raised by the card editor and
     * gated-lot screens reach this fragment.
     */
    private val editCreditCardSharedViewModel: EditCreditCardSharedViewModel by activityViewModels()
    private val gatedLotSharedViewModel: GatedLotSharedViewModel by activityViewModels()
    /**
     * Scoped explicitly to MainActivity and built with the base viewModelFactory; the cast throws
     * if the host activity is of any other type.
     */
    private val preAuthSharedViewModel: PreAuthSharedViewModel by viewModels(ownerProducer = { activity as MainActivity }, factoryProducer = { viewModelFactory })

    @Inject
    lateinit var tibaGateAccessManager: TibaGateAccessManager

    private var onContentReplace: (Fragment, String, Boolean) -> Unit = { _, _, _ -> }
    private var onBack: () -> Unit = {}
    private var navToAddCard: (Boolean) -> Unit = {}
    /**
     * Set only in setupBottomSheet, after the binding exists.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    private var setMargin: (Int) -> Unit = {}
    /**
     * Calls updatedCardList and then reads defaultCard and usercards. If either is still null, the
     * picker is not opened. The picker receives this fragment's own host callbacks, so back,
     * add-card and margin handling stay wired to the same host.
     */
    private fun editorAddCard() {
        viewModel.updatedCardList()
        val primaryCard = viewModel.defaultCard.value ?: return
        val cards = viewModel.usercards.value ?: return
        onContentReplace(
            SelectOrAddCreditCardFragment.newInstance(
                initialSelectedCard = primaryCard,
                creditCardList = cards,
                isFromBt = true,
                onBack = onBack,
                navToAddCard = navToAddCard,
                setMargin = setMargin
            ),
            "BluetoothAddCardFragment",
            false
        )
    }

    /**
     * navigateSafely wraps the navigate call with the generated directions from the gated-lot
     * summary graph.
     */
    private fun navigateToOpenGate() {
        val directions = GatedLotSummaryDetailFragmentDirections.actionGatedLotSummaryDetailFragmentToBtOpenGateFragment(sessionId = "fake_session_id")
        navigateSafely(findNavController(), directions)
    }

    private fun observePreAuthActions() = observeLiveData(preAuthSharedViewModel.preAuthStatusLiveEvent) { onPreAuthAction(this, it) }

    private fun observePrimaryCardUpdated() {
        observeLiveData(editCreditCardSharedViewModel.lastCreditCardAddedEvent
        ) { onLastCreditCardAdded(this, it) }
        observeLiveData(editCreditCardSharedViewModel.newPrimaryCardEvent
        ) { onNewPrimaryCardEvent(this, it) }
    }

    private fun observeTibaInitStatus() {
        observeLiveData(tibaGateAccessManager.tibaInitStatus) { onTibaInitStatusChanged(this, it) }
    }

    // Asks the backend to pre-authorise the card at the lot (its answer reaches onPreAuthAction); without a lot or a card shows an error.
    private fun preAuthCreditCard() {
        val merchandiseId = gatedLotSharedViewModel.merchandiseDetailSharedLiveData.value?.id
        val creditCardId = viewModel.selectedCreditCard.value?.creditCardId

        // Both ids must be non-null and non-empty before the request is sent; otherwise only a
        // snackbar is shown and no pre-auth state changes.
        if (merchandiseId.isNullOrEmpty() || creditCardId.isNullOrEmpty()) {
            showSnackbar(binding.root, getString(R.string.verification_code_title_error))
        } else {
            preAuthSharedViewModel.preAuthPaymentMethod(merchandiseId, creditCardId, false)
        }
    }

    /**
     * isHideable false keeps the sheet from being dragged away. The host learns the peek height
     * once, here; later changes to peekHeight are not forwarded.
     */
    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.contentLayout).apply {
            isHideable = false
            setMargin(peekHeight)
        }
    }

    private fun setupObservers() {
        viewModel.action.observe(viewLifecycleOwner) {
            when (it.action) {
                BluetoothCardActions.EDIT -> editorAddCard()
                BluetoothCardActions.OPEN_GATE -> {
                    // Null flags count as false. For example, if the SDK is ready but
                    // preAuthSuccess is unset, the first tap starts pre-auth; after
                    // PRE_AUTH_SUCCESS arrives, the next tap navigates.
                    if (viewModel.isTibaReady.value == true && viewModel.preAuthSuccess.value == true) {
                        navigateToOpenGate()
                    } else {
                        preAuthCreditCard()
                    }
                }
                BluetoothCardActions.GO_BACK -> onBack()
                BluetoothCardActions.BACK_ARROW -> onBack()
                else -> {}
            }
        }

        // Null values are skipped. Any non-null value stops the progress indicator, and only true
        // navigates.
        viewModel.canNavigate.observe(viewLifecycleOwner) { canNav ->
            canNav ?: return@observe

            viewModel.pbLoading.value = false

            if (canNav) {
                navigateToOpenGate()
            }
        }
        observePrimaryCardUpdated()
        observePreAuthActions()
        observeTibaInitStatus()
    }

    /**
     * Runs on each view creation and sets the shared automaticNavigation flag to false.
     */
    private fun stopAutomaticNav() {
        gatedLotSharedViewModel.automaticNavigation.value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The SDK is initialised before its status is observed, so the status LiveData is
        // subscribed after initialisation has started.
        tibaGateAccessManager.initialize(requireContext())
        // The bottom sheet must be set up after super.onViewCreated, because it reads
        // binding.contentLayout.
        setupBottomSheet()
        setupObservers()
        stopAutomaticNav()
        observeTibaInitStatus()
    }

    override fun provideLayoutId(): Int = R.layout.fragment_bluetooth_card_confirmation

    override fun provideViewModelClass(): Class<BluetoothCardConfirmationViewModel> = BluetoothCardConfirmationViewModel::class.java
}
