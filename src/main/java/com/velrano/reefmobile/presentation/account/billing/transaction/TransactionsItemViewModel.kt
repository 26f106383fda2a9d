/*
 * Wraps one transaction item as a list row and hands the item and its click listener to
 * ListItemViewModel.
 */
package com.velrano.reefmobile.presentation.account.billing.transaction

import app.events.ListItemViewModel

class TransactionsItemViewModel(
    private val transactionItemPresentation: TransactionItemPresentation,
    listener: (TransactionItemPresentation) -> Unit
) : ListItemViewModel<TransactionItemPresentation>(listener, transactionItemPresentation)
