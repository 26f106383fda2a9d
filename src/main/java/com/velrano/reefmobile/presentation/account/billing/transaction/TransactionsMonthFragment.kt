/*
 * Shows the transactions of one month. It reads the month item from the navigation arguments,
 * titles the toolbar with it, asks the view model to load that month and pushes each emitted list
 * into the injected adapter. Tapping a row with a receipt number opens that receipt.
 */
package com.velrano.reefmobile.presentation.account.billing.transaction

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import app.databinding.TransactionsMonthBinding
import app.util2.observeLiveData
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.billing.transaction.adapter.TransactionsMonthAdapter
import com.velrano.reefmobile.presentation.base.BaseFragment
import javax.inject.Inject

class TransactionsMonthFragment:BaseFragment<TransactionsMonthBinding, TransactionsMonthViewModel>() {

    val args by navArgs<TransactionsMonthFragmentArgs>()

    @Inject
    lateinit var adapter: TransactionsMonthAdapter

    private fun setupAdapter() {
        binding.recyclerView.adapter = adapter
        // The receipt opens only when the item has a receipt number. Otherwise the click does
        // nothing.
        adapter.defaultListener = { item ->
            val receiptNumber = item.receiptNumber
            if (receiptNumber != null) {
                // The fragment is named explicitly because this code runs inside the listener
                // lambda. Both lotId and the null-checked receiptNumber go to the receipt action.
                this@TransactionsMonthFragment.findNavController()
                    .navigate(
                        TransactionsMonthFragmentDirections
                            .actionFragmentToReceiptFragment(item.lotId, receiptNumber)
                    )
            }
        }
        // Draws a divider line between rows.
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter and observer are set up before the load is requested, so the first list that
        // is emitted reaches an adapter already attached to the RecyclerView.
        setupAdapter()
        setUpObservers()
        val selectedTransactionMonth = args.transactionsItemPresentation
        setupToolbarWithTitle(selectedTransactionMonth.monthYearDisplay)
        viewModel.loadTransactionByMonth(selectedTransactionMonth)
    }

    private fun setUpObservers() {
        // Each emission replaces the adapter's items with the new list.
        observeLiveData(viewModel.transactionsList){ item -> adapter.setItems(item) }
    }

    override fun provideViewModelClass(): Class<TransactionsMonthViewModel> =
        TransactionsMonthViewModel::class.java

    override fun provideLayoutId(): Int = R.layout.fragment_month_transactions
}
