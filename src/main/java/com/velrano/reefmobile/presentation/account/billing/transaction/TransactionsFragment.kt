/*
 * Shows the transaction list that the view model loads, in a RecyclerView with vertical dividers.
 * Each emitted list replaces the adapter's items, a tapped row navigates onward with that row's
 * item as its argument, and view-model actions can open the map.
 */
package com.velrano.reefmobile.presentation.account.billing.transaction

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.billing.transaction.adapter.TransactionsAdapter
import com.velrano.reefmobile.presentation.base.BaseFragment
import app.databinding.TransactionsBinding
import app.util2.observeLiveData

class TransactionsFragment : BaseFragment<TransactionsBinding, TransactionsViewModel>() {

	override fun provideLayoutId(): Int = R.layout.fragment_transactions

	override fun provideViewModelClass(): Class<TransactionsViewModel> = TransactionsViewModel::class.java

	/**
	 * This must be assigned before onViewCreated, because setupAdapter reads it and an unset
	 * lateinit throws.
	 */
	lateinit var adapter: TransactionsAdapter

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val title = getString(R.string.transactions)
		setupToolbarWithTitle(title)
		setupAdapter()
		setUpObservers()
		// Runs after setUpObservers so that the observers that consume its results are already
		// registered.
		viewModel.loadTransactionByMonth()
	}

	private fun setupAdapter() {
		binding.transactionList.adapter = adapter
		adapter.defaultListener = { presentation ->
			presentation.let {
				findNavController().navigate(
					TransactionsFragmentDirections.actionFragmentToMonthTransactionsFragment(it)
				)
			}
		}

		binding.transactionList.addItemDecoration(
			DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
		)
	}

	private fun setUpObservers(){
		observeLiveData(viewModel.transactionsList) {
			adapter.setItems(it.toList())
		}

		// Observed with viewLifecycleOwner, so it stops when the view is destroyed; only
		// EXPLORE_NEAR_BY_LOTS navigates, and every other code is ignored.
		viewModel.action.observe(viewLifecycleOwner){
			when (it.action) {
			   TransactionsViewModel.MyTransactionCode.EXPLORE_NEAR_BY_LOTS -> {
				   findNavController().navigate(
					   TransactionsFragmentDirections.actionDashboardFragmentToFullScreenMap()
				   )
			   }
			   else -> {}
		   }
		}
	}
}
