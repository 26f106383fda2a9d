/*
 * Chooses the row layout and the row view model for each receipt entry. provideLayoutId reads the
 * viewType of the ParkingReceiptPresentation at a position: DIVIDER gets the divider layout, and
 * every other case gets the receipt layout. provideViewModel wraps that same item in a
 * ParkingReceiptItemViewModel, so divider rows get one too.
 */
package com.velrano.reefmobile.presentation.account.billing.transaction.adapter

import adapter.BaseAdapter2
import androidx.lifecycle.ViewModel
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ParkingReceiptItemViewModel
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ParkingReceiptPresentation
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptViewType

class ParkingReceiptAdapter : BaseAdapter2() {

    override fun provideLayoutId(position: Int): Int {
        // The nullable cast sends a null item, or a null viewType, to the else branch instead of
        // throwing.
        return when ((get(position) as ParkingReceiptPresentation?)?.viewType) {
            ReceiptViewType.ITEM_VIEW -> R.layout.item_view_receipt
            ReceiptViewType.DIVIDER -> R.layout.view_divider
            else -> R.layout.item_view_receipt
        }
    }

    override fun provideViewModel(position: Int): ViewModel {
        return ParkingReceiptItemViewModel(get(position) as ParkingReceiptPresentation)
    }

}
