/*
 * Binds each TransactionItemPresentation to the monthly history row layout through a
 * TransactionsItemViewModel that also receives defaultListener.
 */
package com.velrano.reefmobile.presentation.account.billing.transaction.adapter

import adapter.BaseAdapter2
import androidx.lifecycle.ViewModel
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionItemPresentation
import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsItemViewModel

class TransactionsAdapter : BaseAdapter2() {

    override fun provideLayoutId(position: Int): Int {
        return R.layout.item_month_transaction_history
    }

    override fun provideViewModel(position: Int): ViewModel {
        // defaultListener must be set before any row is created, or the not-null assertion throws.
        return TransactionsItemViewModel(get(position) as TransactionItemPresentation, defaultListener!!)
    }

    /**
     * The current lambda is handed to each row as it is created, so reassigning it affects only
     * rows created later.
     */
    var defaultListener: ((TransactionItemPresentation) -> Unit)? = null
}
