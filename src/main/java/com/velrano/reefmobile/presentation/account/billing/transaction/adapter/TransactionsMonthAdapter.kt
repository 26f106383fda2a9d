package com.velrano.reefmobile.presentation.account.billing.transaction.adapter

import adapter.BaseAdapter2
import androidx.lifecycle.q1_2
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsItemsPresentation
import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsMonthItemViewModel

class TransactionsMonthAdapter : BaseAdapter2<TransactionsItemsPresentation>() {

    override fun provideLayoutId(position: Int): Int {
        return R.layout.item_transaction_history
    }

    override fun provideViewModel(position: Int): q1_2 {
        // defaultListener must be set before any view model is requested. Both it and the item
        // throw NullPointerException if null.
        return TransactionsMonthItemViewModel(get(position)!!, defaultListener!!)
    }

    var defaultListener: ((TransactionsItemsPresentation) -> Unit)? = null
}
