/*
 * Shows a bottom sheet that asks the user to confirm deleting a credit card. newInstance puts the
 * description, both button texts and the card into the fragment arguments. onViewCreated copies
 * them into the view model's live data and attaches a listener to each button. Confirming passes
 * the card to the activity-scoped shared view model, then closes the sheet; cancelling only closes
 * it.
 */
package com.velrano.reefmobile.presentation.account.creditcard.delete

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels

import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import com.velrano.reefmobile.presentation.main.MainSharedViewModel

import app.databinding.DeleteCreditCardConfirmationBaseBinding

import presentation.base.BaseBindingBottomSheetFragment

class DeleteCreditCardConfirmationFragment :
    BaseBindingBottomSheetFragment<DeleteCreditCardConfirmationBaseBinding, DeleteCreditCardConfirmationViewModel>() {

    override fun provideLayoutId(): Int = R.layout.fragment_delete_credit_card_confirmation

    override fun provideViewModelClass(): Class<DeleteCreditCardConfirmationViewModel> =
        DeleteCreditCardConfirmationViewModel::class.java

    /**
     * Scoped to the host activity, so the delete event outlives this sheet once it is dismissed
     * and reaches whatever observes the shared view model.
     */
    private val mainSharedViewModel: MainSharedViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was built without newInstance, since only
        // newInstance supplies the bundle.
        val arguments = requireArguments()
        viewModel.description.value = arguments.getString(ARG_DESCRIPTION)
        viewModel.positiveText.value = arguments.getString(ARG_POSITIVE_TEXT)
        viewModel.negativeText.value = arguments.getString(ARG_NEGATIVE_TEXT)
        // The card is set only when present; without it creditCardLive stays empty and confirming
        // just dismisses.
        arguments.getParcelable<CreditCardPresentation>(ARG_CREDIT_CARD)
            ?.let { viewModel.creditCardLive.value = it }
        binding.apply {
            // Both buttons use the same listener type, told apart only by the integer passed with
            // the fragment.
            cancelButton.setOnClickListener(DeleteCreditCardClickListener(this@DeleteCreditCardConfirmationFragment, 0))
            confirmButton.setOnClickListener(DeleteCreditCardClickListener(this@DeleteCreditCardConfirmationFragment, 1))
        }
    }

    companion object {

        @JvmStatic
        fun onCancelClick(fragment: DeleteCreditCardConfirmationFragment, view: View) = fragment.dismiss()

        @JvmStatic
        fun onConfirmDeleteClick(fragment: DeleteCreditCardConfirmationFragment, view: View) {
            val creditCard = fragment.viewModel.creditCardLive.value
            creditCard?.let { fragment.mainSharedViewModel.onDeleteCreditCardEvent.value = it }
            fragment.dismiss()
        }

        private const val ARG_DESCRIPTION = "arg_description"
        private const val ARG_POSITIVE_TEXT = "arg_confirmation_text"
        private const val ARG_NEGATIVE_TEXT = "arg_deny_text"
        private const val ARG_CREDIT_CARD = "arg_credit_card"

        fun newInstance(
            description: String, positiveText: String,
            negativeText: String, creditCardPresentation: CreditCardPresentation
        ): DeleteCreditCardConfirmationFragment =
            DeleteCreditCardConfirmationFragment().apply {
                // Fragment arguments are restored when the fragment is recreated, so the sheet
                // keeps its texts and card across configuration changes.
                arguments = bundleOf(
                    ARG_DESCRIPTION to description,
                    ARG_POSITIVE_TEXT to positiveText,
                    ARG_NEGATIVE_TEXT to negativeText,
                    ARG_CREDIT_CARD to creditCardPresentation
                )
            }
    }
}
