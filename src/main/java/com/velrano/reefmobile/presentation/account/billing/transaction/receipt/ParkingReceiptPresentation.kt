/*
 * Immutable row model for one receipt line: label, value, row kind, styling flags and optional
 * info-tap callback.
 */
package com.velrano.reefmobile.presentation.account.billing.transaction.receipt

data class ParkingReceiptPresentation(
    val title: String?,
    val value: String?,
    val viewType: ReceiptViewType = ReceiptViewType.ITEM_VIEW,
    val titleLite: Boolean = false,
    val infoPopUp: Boolean = false,
    val infoClickListener: InfoClickListener? = null
)
