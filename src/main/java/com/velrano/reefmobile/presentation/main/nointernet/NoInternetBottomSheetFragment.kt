/*
 * Shows a no-internet bottom sheet that reuses AddPaymentMethodViewModel for its clicks. When that
 * view model is built, its init also stores under show_add_payment_screen whether no cards are
 * saved. Both close and okay dismiss the sheet.
 */
package com.velrano.reefmobile.presentation.main.nointernet

import android.os.Bundle
import android.view.View

import app.databinding.DurationSelectorContentBinding
import presentation.base.BaseBindingBottomSheetFragment
import com.velrano.reef.mobile.R
import app.util2.observeLiveData

/**
 * A simple [Fragment] subclass.
 * Use the [NoInternetBottomSheetFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class NoInternetBottomSheetFragment :
    BaseBindingBottomSheetFragment<DurationSelectorContentBinding, AddPaymentMethodViewModel>() {

    override fun provideLayoutId() = R.layout.fragment_no_internet_bottom_sheet
    override fun provideViewModelClass() = AddPaymentMethodViewModel::class.java

    companion object {
        fun newInstance() = NoInternetBottomSheetFragment()
    }

    private fun setupObservers() {
        // The when covers all three AddPaymentMethodDrawerActions values. CLICK_ADD_CREDIT_CARD
        // leaves the sheet open, because this fragment does no navigation.
        observeLiveData(viewModel.action) { action ->
            when (action.action as AddPaymentMethodDrawerActions) {
                AddPaymentMethodDrawerActions.CLICK_CLOSE,
                AddPaymentMethodDrawerActions.CLICK_OKAY -> dismiss()

                // do nothing
                AddPaymentMethodDrawerActions.CLICK_ADD_CREDIT_CARD -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }
}
