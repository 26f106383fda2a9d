/*
 * Kinds of receipt rows: a label-and-value item, or a plain separator.
 */
package com.velrano.reefmobile.presentation.account.billing.transaction.receipt

enum class ReceiptViewType {
    ITEM_VIEW,
    DIVIDER
}
