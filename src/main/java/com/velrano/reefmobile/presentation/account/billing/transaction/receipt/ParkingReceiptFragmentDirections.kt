/*
 * Builds the navigation actions that leave the receipt screen. One goes to the contact-us list and
 * carries receipt data, total amount and order id; the other is a global web-view action passed
 * straight to GlobalWebViewDirections. The private constructor means callers reach these actions
 * through the companion object.
 */
package com.velrano.reefmobile.presentation.account.billing.transaction.receipt

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velrano.reef.mobile.R
import app.navigation.GlobalWebViewDirections

class ParkingReceiptFragmentDirections private constructor() {
  data class ActionParkingReceiptFragmentToContactUsListFragment(
    val receiptData: String?,
    val totalAmount: String?,
    val orderId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_parkingReceiptFragment_to_contactUsListFragment

    /**
     * Keys are snake_case (receipt_data, total_amount, order_id), not the property names, so the
     * destination must read these exact keys; a null receiptData or totalAmount is stored as a
     * null entry rather than left out.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("receipt_data", this.receiptData)
        result.putString("total_amount", this.totalAmount)
        result.putString("order_id", this.orderId)
        return result
      }
  }

  companion object {
    fun actionGlobalWebView(url: String, title: String): NavDirections =
        GlobalWebViewDirections.actionGlobalWebView(url, title)

    fun actionParkingReceiptFragmentToContactUsListFragment(
      receiptData: String?,
      totalAmount: String?,
      orderId: String
    ): NavDirections = ActionParkingReceiptFragmentToContactUsListFragment(receiptData, totalAmount,
        orderId)
  }
}
