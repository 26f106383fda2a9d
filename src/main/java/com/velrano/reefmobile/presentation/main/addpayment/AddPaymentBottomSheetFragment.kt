/*
 * Shows a bottom sheet that reminds the user to add a payment method. Button clicks become
 * AddPaymentActions in AddPaymentViewModel, and this fragment reacts to them through
 * viewModel.action. Observers are attached in onViewCreated, after the base class setup. Both
 * actions close the sheet, and the add action also opens the credit card screen, flagged as coming
 * from the add-payment reminder.
 */
package com.velrano.reefmobile.presentation.main.addpayment

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import app.databinding.LoadingButtonBinding
import presentation.base.BaseBindingBottomSheetFragment
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.main.DashboardFragmentDirections
import app.util2.observeLiveData

/**
 * A simple [Fragment] subclass.
 * Use the [AddPaymentBottomSheetFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AddPaymentBottomSheetFragment :
    BaseBindingBottomSheetFragment<LoadingButtonBinding, AddPaymentViewModel>() {

    override fun provideLayoutId() = R.layout.fragment_add_payment_bottom_sheet
    override fun provideViewModelClass() = AddPaymentViewModel::class.java

    companion object {
        fun newInstance() = AddPaymentBottomSheetFragment()
    }

    private fun setupObservers() {
        // The payload is cast to AddPaymentActions, so any other type in action.action throws
        // ClassCastException.
        observeLiveData(viewModel.action) { action ->
            when (action.action as AddPaymentActions) {
                AddPaymentActions.CLICK_ADD_PAYMENT -> {
                    dismiss()
                    findNavController().navigate(
                        DashboardFragmentDirections.actionDashboardFragmentToAddCreditCardFragment(
                            isFromAddPaymentReminder = true
                        )
                    )
                }
                AddPaymentActions.CLICK_CLOSE -> {
                    dismiss()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }
}
