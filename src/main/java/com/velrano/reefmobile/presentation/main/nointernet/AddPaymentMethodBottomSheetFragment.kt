/*
 * Shows a bottom sheet that offers to add a credit card, driven by AddPaymentMethodViewModel,
 * whose click handler sets the AddPaymentMethodDrawerActions this fragment observes once its view
 * exists. Adding a card closes the sheet and opens the credit card screen, flagged as coming from
 * the open-gate path. Closing only dismisses it.
 */
package com.velrano.reefmobile.presentation.main.nointernet

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import app.databinding.AddPaymentMethodBinding2
import presentation.base.BaseBindingBottomSheetFragment
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.main.DashboardFragmentDirections
import app.util2.observeLiveData

/**
 * A simple [Fragment] subclass.
 * Use the [AddPaymentMethodBottomSheetFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AddPaymentMethodBottomSheetFragment :
    BaseBindingBottomSheetFragment<AddPaymentMethodBinding2, AddPaymentMethodViewModel>() {

    override fun provideLayoutId() = R.layout.fragment_add_payment_method_bottom_sheet
    override fun provideViewModelClass() = AddPaymentMethodViewModel::class.java

    companion object {
        fun newInstance() = AddPaymentMethodBottomSheetFragment()
    }

    private fun setupObservers() {
        // The cast assumes every payload on this LiveData is an AddPaymentMethodDrawerActions
        // value; any other type throws ClassCastException.
        observeLiveData(viewModel.action) { action ->
            when (action.action as AddPaymentMethodDrawerActions) {
                AddPaymentMethodDrawerActions.CLICK_ADD_CREDIT_CARD -> {
                    dismiss()
                    findNavController().navigate(
                        DashboardFragmentDirections.actionDashboardFragmentToAddCreditCardFragment(
                            isFromOpenGate = true
                        )
                    )
                }
                AddPaymentMethodDrawerActions.CLICK_CLOSE -> {
                    dismiss()
                }

                // The shown view model maps btn_okay to CLICK_CLOSE, so the okay button dismisses
                // through the branch above, and this branch takes no step.
                AddPaymentMethodDrawerActions.CLICK_OKAY -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }
}
