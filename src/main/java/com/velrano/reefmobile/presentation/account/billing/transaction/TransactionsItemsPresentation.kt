/*
 * Holds the display text for one transaction.
 */
package com.velrano.reefmobile.presentation.account.billing.transaction

import app.util2.formatDecimal2

data class TransactionsItemsPresentation(
    val name: String?,
    val address: String,
    val total: String,
    val date: String,
    val lotId: String,
    val receiptNumber: String? = null
) {
    /**
     * Parses total as a Double, so text that is not a number throws NumberFormatException.
     */
    fun getDisplayPrice() = "$${total.toDouble().formatDecimal2()}"
}
