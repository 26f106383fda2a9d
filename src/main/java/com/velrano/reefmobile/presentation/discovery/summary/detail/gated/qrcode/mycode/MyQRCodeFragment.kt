/*
 * Shows the gated-lot code screen, where a pre-authorization on the selected card must succeed
 * before the screen that shows the QR code opens. Button presses come in as actions from this
 * screen's view model, and tutorial, card and pre-auth events come from view models shared with
 * the activity; each is routed to a dialog, a bottom sheet or a navigation step.
 * onOpenGateTutorialClicked sets preAuthRequested and asks the shared pre-auth view model, and
 * observePreAuthActions navigates only when a success arrives while that flag is set. A second
 * binding is created in onCreateView only for its blur view and is released in onDestroyView.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.EditCreditCardSharedViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotSharedViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.editpayment.SelectOrAddCreditCardFragment
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.PreAuthActions
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.PreAuthSharedViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.QRTutorialSharedViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.QRTutorialStatus
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow.QRSupportBottomSheetFragment
import com.velrano.reefmobile.presentation.main.MainActivity

import app.databinding.MyQRCodeBinding
import app.databinding.MyQrCodeBaseBinding

import app.util2.formatCardLabel
import app.util2.getSimpleClassName
import app.util2.navigateSafely
import app.util2.observeLiveData
import app.util2.setWindowBrightness
import app.util2.showCustomTopSnackBar
import app.util2.showSnackbar

import app.model.MessageType2

import app.store.LocalStore

class MyQRCodeFragment : BaseFragment<MyQRCodeBinding, MyQRCodeViewModel>() {

    /**
     * Layout for the base class's binding; fragment_my_qr_code is inflated on its own into
     * _qrBinding.
     */
    override fun provideLayoutId(): Int {
        return R.layout.fragment_my_qr_code_default
    }

    override fun provideViewModelClass(): Class<MyQRCodeViewModel> {
        return MyQRCodeViewModel::class.java
    }

    private val qrTutorialSharedViewModel : QRTutorialSharedViewModel by activityViewModels()

    private val editCreditCardSharedViewModel : EditCreditCardSharedViewModel by activityViewModels()

    private val gatedLotSharedViewModel : GatedLotSharedViewModel by activityViewModels()

    /**
     * Scoped to MainActivity through ownerProducer, so other fragments of that activity share this
     * instance, built with the base class's viewModelFactory; the cast requires the fragment to be
     * hosted by MainActivity.
     */
    private val preAuthSharedViewModel : PreAuthSharedViewModel by viewModels(
        ownerProducer = { activity as MainActivity },
        factoryProducer = { viewModelFactory }
    )

    private var _qrBinding: MyQrCodeBaseBinding ?= null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that span.
     */
    private val qrBinding get() = _qrBinding!!

    /**
     * Never assigned in this class, so it must be set before onViewCreated reads it, or a lateinit
     * access error is thrown.
     */
    lateinit var localeStore: LocalStore
    private lateinit var listener: ViewTreeObserver
    /**
     * Set only by onOpenGateTutorialClicked and cleared on the matching success, so a replayed
     * success status cannot open the code screen.
     */
    private var preAuthRequested = false

    private val args: MyQRCodeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false and not returned; the view handed back is the one the
        // base class builds.
        _qrBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_qr_code, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be collected while the fragment instance
        // stays alive on the back stack.
        _qrBinding = null
    }

    /**
     * Lowers the window brightness to 0.5 when the screen pauses. onViewCreated raises it to full
     * for displaying the code, and so does each resume.
     */
    override fun onResume() {
        super.onResume()
        activity?.apply {
            window?.apply {
                setWindowBrightness(this, 1.0f)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        activity?.apply {
            window?.apply {
                setWindowBrightness(this, 0.5f)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        binding.mToolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        setupObservers()
        applyBlurEffect(requireActivity())
        // The success dialog opens only when this screen was reached with qrCodeCreated set and
        // the stored flag allows it; a missing key counts as true.
        if (args.qrCodeCreated && localeStore.getBoolean("should_show_qr_screen", true)) {
            navigateToDialogFragment(
                MyQRCodeFragmentDirections
                    .actionMyQRCodeFragmentToQRCodeSuccessDialogFragment()
            )
        }
        // Sets full brightness here too, so the code is bright from the first layout, not only
        // after onResume.
        activity?.apply {
            window?.apply {
                setWindowBrightness(this, 1.0f)
            }
        }
    }

    private fun onOpenGateTutorialClicked() {
        val detailId = gatedLotSharedViewModel.merchandiseDetailSharedLiveData.value?.id
        val cardId = viewModel.selectedCreditCard.get()?.creditCardId
        // isNullOrEmpty covers both a missing detail or card and an empty id; either way the
        // request is skipped and an error snackbar is shown.
        if (detailId.isNullOrEmpty() || cardId.isNullOrEmpty()) {
            showSnackbar(binding.root, getString(R.string.verification_code_title_error))
            return
        }
        // observePreAuthActions opens the code once the card is approved at the lot.
        preAuthRequested = true
        preAuthSharedViewModel.preAuthPaymentMethod(detailId, cardId, false)
    }

    private fun setupObservers() {
        observeAction()
        observePrimaryCardUpdated()
        observeLastCreditCardAdded()
        observeTutorialEvent()
        observePreAuthPaymentMethodStatus()
        observePreAuthActions()
        // Records the container's top after the first layout pass, when it is known, and then
        // removes the listener so later layouts don't overwrite the value; CLICK_SEE_HOW_IT_WORKS
        // passes it to the payment tutorial.
        listener = binding.mContainer.viewTreeObserver
        listener.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewModel.editCreditCardMargin = binding.mContainer.top
                binding.mContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun observeAction() {
        // Each button action from the view model maps to one branch; unknown actions are ignored.
        observeLiveData(viewModel.action) { action ->
            when (action.action) {
                MyQRCodeViewModel.MyQRCodeActions.CLICK_SHOW_MY_CODE -> {
                    onOpenGateTutorialClicked()
                }

                MyQRCodeViewModel.MyQRCodeActions.CLICK_EDIT_CREDIT_CARD -> {
                    showEditCreditCardDialogFragment()
                }

                MyQRCodeViewModel.MyQRCodeActions.CLICK_SEE_HOW_IT_WORKS -> {
                    navigateToDialogFragment(
                        MyQRCodeFragmentDirections
                            .actionMyQRCodeFragmentToPaymentTutorialDialogFragment(
                                viewModel.editCreditCardMargin, viewModel.selectedCreditCard.get()
                            )
                    )
                }

                MyQRCodeViewModel.MyQRCodeActions.CLICK_YES -> {
                    navigateSafely(
                        findNavController(),
                        MyQRCodeFragmentDirections
                            .actionMyQRCodeFragmentToOpenGateLoadingFragment(
                                sessionId = args.sessionId,
                                isExiting = args.isExiting
                            )
                    )
                }

                MyQRCodeViewModel.MyQRCodeActions.CLICK_TROUBLESHOOT -> {
                    showQRSupportFragment()
                }

                MyQRCodeViewModel.MyQRCodeActions.OPEN_WITH_BT -> {
                    // The flag is left on the activity-scoped view model for the screen that is
                    // shown after the pop to read.
                    gatedLotSharedViewModel.launchOpenWithBluetooth = true
                    findNavController().popBackStack()
                }
                else -> {}
            }
        }
    }

    private fun observePrimaryCardUpdated() {
        // A new primary card and a newly added card both reload the list, so selectedCreditCard
        // and the edit dialog use current data.
        observeLiveData(editCreditCardSharedViewModel.newPrimaryCardEvent) {
            viewModel.loadCreditCards()
        }
    }

    private fun observeLastCreditCardAdded() {
        observeLiveData(editCreditCardSharedViewModel.lastCreditCardAddedEvent) {
            viewModel.loadCreditCards()
        }
    }

    private fun observeTutorialEvent() {
        // Tutorial steps either chain to the next tutorial dialog or close the tutorial; closing
        // hides the blur that navigateToDialogFragment turned on.
        observeLiveData(qrTutorialSharedViewModel.onTutorialActionEvent) { status ->
            when (status) {
                QRTutorialStatus.SHOW_MY_CODE -> {
                    navigateToDialogFragment(
                        MyQRCodeFragmentDirections
                            .actionMyQRCodeFragmentToGateOpenTutorialDialogFragment()
                    )
                }
                QRTutorialStatus.OPEN_GATE_TUTORIAL -> {
                    // The blur is hidden before the pre-auth request, so a later loading or error
                    // state is not hidden behind it.
                    viewModel.shouldShowBlurView.set(false)
                    onOpenGateTutorialClicked()
                }
                QRTutorialStatus.EXIT_TUTORIAL -> {
                    viewModel.shouldShowBlurView.set(false)
                }

                QRTutorialStatus.EDT_CC_TUTORIAL -> {
                    navigateToDialogFragment(
                        MyQRCodeFragmentDirections
                            .actionMyQRCodeFragmentToMyCodeTutorialDialogFragment()
                    )
                }

                else -> {}
            }
        }
    }

    private fun navigateToDialogFragment(action: NavDirections) {
        // The 200 ms delay lets the screen settle before the dialog opens; the isAdded check skips
        // the step if the fragment was detached in that time.
        binding.root.postDelayed({
            if (!isAdded) return@postDelayed
            // Turns the blur on behind the dialog; only the EXIT_TUTORIAL and OPEN_GATE_TUTORIAL
            // events turn it off again.
            viewModel.shouldShowBlurView.set(true)
            navigateSafely(findNavController(), action)
        }, 200)
    }

    private fun showEditCreditCardDialogFragment() {
        // The dialog opens only when the activity, the loaded card list and a selected card are
        // all present; if any is null, nothing happens.
        activity?.supportFragmentManager?.let { fm ->
            viewModel.creditCardList.value?.let { creditCards ->
                (viewModel.selectedCreditCard.get())?.let { selectedCard ->
                    SelectOrAddCreditCardFragment.newInstance(
                        selectedCard,
                        creditCards
                    ).apply {
                        show(fm, getSimpleClassName())
                    }
                }
            }
        }
    }

    private fun showQRSupportFragment() {
        activity?.supportFragmentManager?.let { fm ->
            QRSupportBottomSheetFragment.newInstance().apply {
                show(fm, getSimpleClassName())
            }
        }
    }

    private fun applyBlurEffect(activity: Activity) {
        val decorView = activity.window?.decorView
        // Blurs what is in the window's content view; the cast to ViewGroup throws if the decor
        // view is null.
        val rootView = decorView?.findViewById<View>(android.R.id.content) as ViewGroup
        val windowBackground = decorView?.background

        // The window background is drawn into the blur frame before each blur pass, with radius
        // 10.
        qrBinding.blurView.setupWith(rootView)
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(10f)
            .setBlurEnabled(true)
    }

    private fun observePreAuthPaymentMethodStatus() {
        // The pair holds the message text first and the message type second.
        observeLiveData(editCreditCardSharedViewModel.preAuthStatusEvent) { pair ->
            getHighestRootView().showCustomTopSnackBar(pair.first, pair.second, delayedAction = null)
        }
    }

    private fun observePreAuthActions() {
        observeLiveData(preAuthSharedViewModel.preAuthStatusLiveEvent) { preAuthActions ->
            when (preAuthActions) {
                // Loading shows the progress bar; success and failure both hide it.
                PreAuthActions.PRE_AUTH_LOADING -> {
                    viewModel.pbLoading.value = true
                }
                PreAuthActions.PRE_AUTH_SUCCESS -> {
                    viewModel.pbLoading.value = false
                    // Only the answer to this screen's own request opens the code; the last status
                    // is replayed to each new observer.
                    if (!preAuthRequested) return@observeLiveData
                    preAuthRequested = false
                    navigateSafely(
                        findNavController(),
                        MyQRCodeFragmentDirections
                            .actionMyQRCodeFragmentToShowMyQRCodeFragment(
                                sessionId = args.sessionId,
                                isExiting = args.isExiting
                            )
                    )
                }
                PreAuthActions.PRE_AUTH_FAILURE -> {
                    viewModel.pbLoading.value = false
                    // The error snackbar needs a merchandise detail id; without one only the
                    // progress bar is hidden, and the message names the default card from the
                    // local store.
                    gatedLotSharedViewModel.merchandiseDetailSharedLiveData.value?.id?.let { merchId ->
                        getHighestRootView().showCustomTopSnackBar(
                            getString(R.string.pre_auth_error_message).format(localeStore.getDefaultCard()?.formatCardLabel()),
                            MessageType2.ERROR,
                            delayedAction = null,
                        )

                        viewModel.pbLoading.value = false
                    }
                }
                else -> {}
            }
        }
    }
}
