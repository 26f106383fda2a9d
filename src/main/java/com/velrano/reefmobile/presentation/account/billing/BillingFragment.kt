/*
 * Shows the billing screen. It sets the activity toolbar's title and back-arrow icon, then wires
 * the binding's two text views so that each one navigates through BillingFragmentDirections, one
 * to transactions and one to the wallet.
 */
package com.velrano.reefmobile.presentation.account.billing

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment
import app.databinding.TwoTextViewBinding

class BillingFragment : BaseFragment<TwoTextViewBinding, BillingViewModel>() {

    override fun provideLayoutId() = R.layout.fragment_billing
    override fun provideViewModelClass(): Class<BillingViewModel> = BillingViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupListeners()
    }

    /**
     * Does nothing when mainActivity or its toolbar is null.
     */
    private fun setupToolbar() = mainActivity?.toolbar?.let {
        it.title = "Billing"

        val leftArrow = it.resources.getDrawable(R.drawable.ic_arrow_left)

        it.navigationIcon = leftArrow

    }

    /**
     * The handlers call findNavController, so taps only work while this fragment is hosted by a
     * NavHostFragment; otherwise that call throws.
     */
    private fun setupListeners() = with(binding) {
        primaryTextView.setOnClickListener { onTransactionsClicked() }
        secondaryTextView.setOnClickListener { onWalletClicked() }
    }

    private fun onWalletClicked() = findNavController().navigate(BillingFragmentDirections.actionBillingFragmentToWalletFragment())
    private fun onTransactionsClicked() = findNavController().navigate(BillingFragmentDirections.actionBillingFragmentToTransactionsFragment())
}
