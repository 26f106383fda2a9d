/*
 * Wraps one TransactionsItemsPresentation row together with its click listener by passing both to
 * ListItemViewModel.
 */
package com.velrano.reefmobile.presentation.account.billing.transaction

import app.events.ListItemViewModel

class TransactionsMonthItemViewModel(transactionsItemsPresentation: TransactionsItemsPresentation,
    listener: (TransactionsItemsPresentation) -> Unit)
  : ListItemViewModel<TransactionsItemsPresentation>(listener, transactionsItemsPresentation)
