/*
 * Shows a bottom sheet where the user picks which of the passed-in credit cards becomes primary,
 * or goes on to add a new card. onViewCreated reads the arguments into fields, copies the pre-auth
 * flag into the view model and local store, and then wires the adapter, observers and list in that
 * order. Saving asks the view model to set the primary card. When that succeeds, the sheet either
 * starts a pre-authorization through the activity-scoped shared view model or closes. Pre-auth
 * results then update the loading state, clear stored keys and send a banner event to other
 * screens.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.editpayment

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import presentation.base.BaseBindingBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import com.velrano.reefmobile.presentation.account.creditcard.SelectCreditCardAdapter
import com.velrano.reefmobile.presentation.checkout.transfer.TransferParkingFragmentDirections
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.EditCreditCardSharedViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.PreAuthActions
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.PreAuthSharedViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.MyQRCodeFragmentDirections
import com.velrano.reefmobile.presentation.main.DashboardFragmentDirections
import com.velrano.reefmobile.presentation.main.MainActivity
import com.velrano.reefmobile.presentation.main.MainSharedViewModel
import app.databinding.SelectOrAddCreditCardBinding
import app.util2.formatCardLabel
import app.util2.navigateSafely
import app.util2.observeLiveData
import app.util2.orderCreditCards
import javax.inject.Inject
import app.model.MessageType2
import connectivity.ConnectivityManager
import app.store.LocalStore

class SelectOrAddCreditCardFragment :
    BaseBindingBottomSheetFragment<SelectOrAddCreditCardBinding, SelectOrAddCreditCardViewModel>() {

    /**
     * Holds the card rows, and its isSelected flags are what the save and success handlers read to
     * find the chosen card.
     */
    @Inject
    lateinit var adapter: SelectCreditCardAdapter
    /**
     * Both of these are filled from the arguments in onViewCreated. selectedCardArg is the card
     * that was primary when the sheet opened, and save compares against it.
     */
    private var creditCardListArgs: ArrayList<CreditCardPresentation>? = null
    private var selectedCardArg: CreditCardPresentation? = null
    /**
     * Decides whether closing, adding a card and sizing go through the host callbacks or through
     * this fragment's own dismiss and navigation.
     */
    private var isFromBt: Boolean = false
    private var isFromTransferParking: Boolean = false
    private var isFromHomeForPreAuth: Boolean = false
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private lateinit var listener: ViewTreeObserver

    @Inject
    lateinit var connectivityManager: ConnectivityManager

    /**
     * Makes sure a success event is handled only once, even if it arrives more than once.
     * PRE_AUTH_FAILURE resets it so a retry with another card can succeed.
     */
    private var preAuthStatusCalled: Boolean = false
    /**
     * These are assigned only in newInstance and are not kept in the arguments. A fragment that
     * the system recreates keeps these no-op defaults.
     */
    private var setMargin: (Int) -> Unit = {}
    private var onBack: () -> Unit = {}
    private var navToAddCard: (Boolean) -> Unit = {}
    private val mainSharedViewModel: MainSharedViewModel by activityViewModels()
    private val editCreditCardSharedViewModel: EditCreditCardSharedViewModel by activityViewModels()

    // Scoped to the hosting activity so the pre-auth state is shared with other screens
    private val preAuthSharedViewModel: PreAuthSharedViewModel by viewModels(
        ownerProducer = { activity as MainActivity },
        factoryProducer = { viewModelFactory })

    @Inject
    lateinit var localStore: LocalStore

    /**
     * The arguments must be read first, because setupObservers checks isFromBt and
     * setupCreditCards uses the list and the initial card.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        creditCardListArgs =
            requireArguments().getParcelableArrayList(CREDIT_CARD_LIST_ARG)
        selectedCardArg = requireArguments().getParcelable(INITIAL_SELECTED_CC_ARG)
        isFromBt = requireArguments().getBoolean(IS_FROM_BT)
        isFromHomeForPreAuth = requireArguments().getBoolean(IS_FROM_HOME_FOR_PRE_AUTH)
        isFromTransferParking = requireArguments().getBoolean(IS_FROM_TRANSFER_PARKING)
        viewModel.isFromHomeFailedPreAuth.value = isFromHomeForPreAuth
        // Cleared back to false once a pre-auth succeeds.
        localStore.putBoolean("should_show_cc_drawer", isFromHomeForPreAuth)
        setupAdapter()
        setupObservers()
        setupCreditCards()
    }

    /**
     * Marks only the card whose id matches the initial card. For example, with ids A, B and C and
     * initial card B, only B is flagged. If the list argument is missing, the adapter gets no
     * items.
     */
    private fun setupCreditCards() {
        creditCardListArgs?.apply {
            forEach {
                it.isSelected = it.creditCardId == selectedCardArg?.creditCardId
            }
            val creditCardList = orderCreditCards(MAX_CREDIT_CARD_SELECTION, this)
            adapter.setItems(creditCardList)
        }
    }

    private fun setupAdapter() {
        binding.recyclerView.adapter = adapter
        // A tap clears every row and flags only the tapped card, so at most one card is selected
        // at a time.
        adapter.listener = {
            markSelectedCreditCard(it)
        }
    }

    private fun setupObservers() {
        viewModel.action.observe(viewLifecycleOwner) { action ->
            when (action.action) {
                SelectOrAddCreditCardViewModel.SelectOrAddCreditCardActions.CLICK_BACK_ARROW -> {
                    dismissOrOnBack()
                }

                SelectOrAddCreditCardViewModel.SelectOrAddCreditCardActions.CLICK_ADD_NEW_CREDIT_CARD -> {
                    addCard()
                }

                SelectOrAddCreditCardViewModel.SelectOrAddCreditCardActions.CLICK_SAVE -> {
                    // Checked before any save work begins. When offline, only a toast is shown and
                    // the selection is left as it is.
                    if (connectivityManager.isConnected()) {
                        setDefaultCard()
                    } else {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.lpr_no_internet_error_title),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                SelectOrAddCreditCardViewModel.SelectOrAddCreditCardActions.SET_PRIMARY_CARD_SUCCESS -> {
                    // If no row is flagged, the success event is ignored.
                    adapter.getAll().filterIsInstance<CreditCardPresentation>().firstOrNull {
                        it.isSelected == true
                    }?.also { selectedCard ->

                        viewModel.setLocalPrimaryAndList(selectedCard)
                        editCreditCardSharedViewModel.setNewPrimaryCardEvent(selectedCard)
                        if (isFromHomeForPreAuth) {
                            // Takes the stored merchandise id first and falls back to the active
                            // session id. If both are null, no pre-auth starts and the sheet stays
                            // open.
                            val merchandiseId =
                                localStore.getString("merchandise_id") ?: mainSharedViewModel.onActiveSessionId.value
                            if (merchandiseId != null) {
                                // The outcome arrives later through
                                // preAuthStatusOnDialogLiveEvent, which onPreAuthActions handles.
                                preAuthSharedViewModel.preAuthPaymentMethod(
                                    merchandiseId,
                                    selectedCard.creditCardId,
                                    true
                                )
                            }
                        } else {
                            dismissOrOnBack()
                        }
                    }
                }

                else -> {}
            }
        }
        if (isFromBt) {
            // Once laid out, size the sheet to its content and report the height to the host
            listener = binding.container.viewTreeObserver
            listener.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself, so this runs only on the first layout pass. For
                    // example, a container measured at 480px gives a peek height of 480, and the
                    // host receives setMargin(480).
                    bottomSheetBehavior = BottomSheetBehavior.from(binding.container)
                    bottomSheetBehavior.peekHeight = binding.container.measuredHeight
                    bottomSheetBehavior.isDraggable = false
                    setMargin(bottomSheetBehavior.peekHeight)
                    binding.container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }

        observePreAuthActions()
    }

    private fun observePreAuthActions() {
        observeLiveData(preAuthSharedViewModel.preAuthStatusOnDialogLiveEvent) {
            onPreAuthActions(it)
        }
    }

    /**
     * LOADING shows progress. The first SUCCESS clears the stored drawer flag and merchandise id,
     * posts a banner and closes the sheet. FAILURE keeps the sheet open with a reduced card list
     * and an error banner.
     */
    private fun onPreAuthActions(it: PreAuthActions?) {
        when (it) {
            PreAuthActions.PRE_AUTH_LOADING -> {
                viewModel.pbLoading.value = true
            }

            PreAuthActions.PRE_AUTH_SUCCESS -> {
                if (preAuthStatusCalled.not()) {
                    preAuthStatusCalled = true
                    viewModel.pbLoading.value = false
                    localStore.putBoolean("should_show_cc_drawer", false)
                    localStore.putString("merchandise_id", null)
                    handlePreAuthMessageAndEvent(MessageType2.SUCCESS)
                    // The stay that the card now pays for shows in My parking.
                    if (isFromHomeForPreAuth) mainSharedViewModel.refreshGatedSessions.value = ""
                    dismissOrOnBack()
                }
            }

            PreAuthActions.PRE_AUTH_FAILURE -> {
                // The list is replaced with the cards that getExcludedPreAuthFailureCards returns,
                // so the user can choose again.
                adapter.setItems(preAuthSharedViewModel.getExcludedPreAuthFailureCards())
                preAuthStatusCalled = false
                viewModel.pbLoading.value = false
                handlePreAuthMessageAndEvent(MessageType2.ERROR)
            }

            else -> {}
        }
    }

    /**
     * When embedded, this clears IS_FROM_BT in the arguments and lets the host's onBack do the
     * closing. Otherwise the sheet dismisses itself.
     */
    private fun dismissOrOnBack() {
        if (isFromBt) {
            arguments?.putBoolean(IS_FROM_BT, false)
            onBack()
        } else {
            dismiss()
        }
    }

    /**
     * When embedded, the host's navToAddCard is called with true. Otherwise the origin flags
     * choose the navigation action: transfer parking is checked first, then home pre-auth, and
     * anything else goes to the QR code route. Each of these routes then dismisses the sheet.
     */
    private fun addCard() {
        if (isFromBt) {
            navToAddCard(true)
        } else {
            if (isFromTransferParking) {
                navigateSafely(findNavController(), TransferParkingFragmentDirections.actionTransferParkingFragmentToAddCreditCardFragment(isFromTransferParking = true))
                dismiss()
            } else if (isFromHomeForPreAuth) {
                navigateSafely(findNavController(), DashboardFragmentDirections.actionDashboardFragmentToAddCreditCardFragment(isFromDashboard = true))
                dismiss()
            } else {
                navigateSafely(findNavController(), MyQRCodeFragmentDirections.actionMyQRCodeFragmentToAddCreditCardFragment(isFromMyQrCode = true))
                dismiss()
            }
        }
    }

    /**
     * If the card has not changed from the initial one, this only closes the sheet and skips the
     * network call. Otherwise the view model sets the primary card, and its success comes back as
     * SET_PRIMARY_CARD_SUCCESS.
     */
    private fun setDefaultCard() {
        adapter.getAll().filterIsInstance<CreditCardPresentation>().firstOrNull {
            it.isSelected == true
        }?.also { selected ->
            if (selectedCardArg?.creditCardId == selected.creditCardId)
                dismissOrOnBack()
            else
                viewModel.setPrimaryCard(selected)
        }
    }

    /**
     * Clears every row before flagging the tapped card. notifyDataSetChanged redraws everything
     * because both the old and the new row change.
     */
    private fun markSelectedCreditCard(creditCardPresentation: CreditCardPresentation) {
        adapter.getAll().filterIsInstance<CreditCardPresentation>().forEach {
            it.isSelected = false
        }
        creditCardPresentation.isSelected = true
        adapter.notifyDataSetChanged()
    }

    override fun provideViewModelClass(): Class<SelectOrAddCreditCardViewModel> =
        SelectOrAddCreditCardViewModel::class.java

    override fun provideLayoutId(): Int = R.layout.fragment_select_or_add_credit_card

    private fun handlePreAuthMessageAndEvent(bannerStatus: MessageType2) {
        // Uses the locally stored card list if there is one, and otherwise the adapter's rows. A
        // banner event is sent only if some card is marked isPrimary.
        val ccList = localStore.cardList ?: adapter.getAll().filterIsInstance<CreditCardPresentation>()
        ccList.firstOrNull { it.isPrimary }?.also { cc ->
            editCreditCardSharedViewModel.setPreAuthStatusEvent(
                getPreAuthMessage(bannerStatus, cc),
                bannerStatus
            )
        }
    }

    /**
     * ERROR builds its message with the card's formatted label. Message types other than SUCCESS
     * and ERROR give an empty string.
     */
    private fun getPreAuthMessage(
        preAuthStatus: MessageType2,
        creditCardPresentation: CreditCardPresentation
    ): String {
        return when (preAuthStatus) {
            MessageType2.SUCCESS -> {
                getString(R.string.pre_auth_success_message)
            }

            MessageType2.ERROR -> {
                getString(
                    R.string.pre_auth_error_message, creditCardPresentation.formatCardLabel()
                )
            }

            else -> {
                ""
            }
        }
    }

    companion object {
        const val CREDIT_CARD_LIST_ARG = "cc_list_arg"
        const val INITIAL_SELECTED_CC_ARG = "initial_selected_cc_arg"
        const val IS_FROM_BT = "is_from_bt_arg"
        const val IS_FROM_TRANSFER_PARKING = "is_from_transfer_parking"
        const val IS_FROM_HOME_FOR_PRE_AUTH = "is_from_home_for_pre_auth_arg"
        /**
         * Passed with the argument list to orderCreditCards before the adapter receives the items.
         */
        const val MAX_CREDIT_CARD_SELECTION = 2
        /**
         * The flags and cards travel in the argument bundle. The three callbacks are set directly
         * on the instance, so they exist only for this object.
         */
        fun newInstance(
            initialSelectedCard: CreditCardPresentation?,
            creditCardList: List<CreditCardPresentation>,
            isFromHomeForPreAuth: Boolean = false,
            isFromBt: Boolean = false,
            setMargin: (Int) -> Unit = {},
            onBack: () -> Unit = {},
            navToAddCard: (Boolean) -> Unit = {},
            isFromTransferParking: Boolean = false,
        ): SelectOrAddCreditCardFragment {
            return SelectOrAddCreditCardFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(INITIAL_SELECTED_CC_ARG, initialSelectedCard)
                    putParcelableArrayList(
                        CREDIT_CARD_LIST_ARG,
                        creditCardList as ArrayList<CreditCardPresentation>,
                    )
                    putBoolean(IS_FROM_BT, isFromBt)
                    putBoolean(IS_FROM_TRANSFER_PARKING, isFromTransferParking)
                    putBoolean(IS_FROM_HOME_FOR_PRE_AUTH, isFromHomeForPreAuth)
                }
                this.setMargin = setMargin
                this.onBack = onBack
                this.navToAddCard = navToAddCard
            }
        }
    }
}
