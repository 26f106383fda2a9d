/*
 * Binds each TransactionsItemsPresentation to the transaction history row layout through a
 * TransactionsMonthItemViewModel that also receives defaultListener.
 */
package com.velrano.reefmobile.presentation.account.billing.transaction.adapter

import adapter.BaseAdapter2
import androidx.lifecycle.ViewModel
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsItemsPresentation
import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsMonthItemViewModel

class TransactionsMonthAdapter : BaseAdapter2() {

    override fun provideLayoutId(position: Int): Int {
        return R.layout.item_transaction_history
    }

    override fun provideViewModel(position: Int): ViewModel {
        // defaultListener must be set before the first row is created, or the not-null assertion
        // throws.
        return TransactionsMonthItemViewModel(get(position) as TransactionsItemsPresentation, defaultListener!!)
    }

    /**
     * Each row keeps the lambda it was given, so later reassignments reach only newly created
     * rows.
     */
    var defaultListener: ((TransactionsItemsPresentation) -> Unit)? = null
}
