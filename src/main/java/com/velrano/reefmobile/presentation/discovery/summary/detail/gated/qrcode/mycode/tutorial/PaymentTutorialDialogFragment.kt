/*
 * Shows a payment tutorial dialog for a chosen credit card, placed at a vertical offset that the
 * caller supplies through navigation arguments. On view creation it hands the card to its view
 * model, starts observing click actions and applies the offset as a top margin. Each click sets a
 * QRTutorialStatus on the activity-scoped shared model and dismisses the dialog. onDestroy posts
 * EXIT_TUTORIAL on any teardown.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.tutorial

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseModalDialogFragment
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.QRTutorialSharedViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.QRTutorialStatus
import app.databinding.EditCcTutorialBaseBinding
import app.events.ActionEvent
import app.util2.observeLiveData

class PaymentTutorialDialogFragment : BaseModalDialogFragment<EditCcTutorialBaseBinding, EditCcTutorialViewModel>() {

    override fun provideLayoutId() = R.layout.dialog_fragment_payment_tutorial
    override fun provideViewModelClass() = EditCcTutorialViewModel::class.java
    /**
     * Read lazily from the fragment's arguments, so a missing positioning only fails on first
     * access.
     */
    val args: PaymentTutorialDialogFragmentArgs by navArgs()
    private val qrTutorialSharedViewModel by activityViewModels<QRTutorialSharedViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The card is null when the caller passes none, because the argument defaults to null.
        viewModel.selectedCreditCard.set(args.selectedCreditCard)
        observeAction()
        setCreditCardContainerMargin()
    }

    override fun onDestroy() {
        super.onDestroy()
        qrTutorialSharedViewModel.setTutorialAction(QRTutorialStatus.EXIT_TUTORIAL)
    }

    private fun observeAction() {
        observeLiveData(viewModel.action, ::handleAction)
    }

    private fun handleAction(event: ActionEvent) {
        // The cast throws if the view model emits an action outside EditCcTutorialActions.
        when (event.action as EditCcTutorialViewModel.EditCcTutorialActions) {
            EditCcTutorialViewModel.EditCcTutorialActions.CLICK_EDIT_CREDIT_CARD_TUTORIAL -> {
                qrTutorialSharedViewModel.setTutorialAction(QRTutorialStatus.EDT_CC_TUTORIAL)
                dismiss()
            }
            EditCcTutorialViewModel.EditCcTutorialActions.CLICK_EXIT_TUTORIAL -> {
                qrTutorialSharedViewModel.setTutorialAction(QRTutorialStatus.EXIT_TUTORIAL)
                dismiss()
            }
        }
    }

    // Moves the payment content down to the position passed in the navigation arguments.
    private fun setCreditCardContainerMargin() {
        // The cast requires llPaymentContent's parent to be a ConstraintLayout.
        val layoutParams = binding.llPaymentContent.layoutParams as ConstraintLayout.LayoutParams
        // topMargin is in pixels, so positioning is taken as a pixel offset; for example, 240
        // places the content 240 px below its top constraint.
        layoutParams.topMargin = args.positioning
        // Assigning the params back requests a new layout, so the changed margin takes effect.
        binding.llPaymentContent.layoutParams = layoutParams
    }
}
