/*
 * Builds the navigation actions that start from the month transactions screen: a receipt action
 * that carries orderId and receiptNumber, and a global web view action that is delegated to
 * GlobalWebViewDirections.
 */
package com.velrano.reefmobile.presentation.account.billing.transaction

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velrano.reef.mobile.R
import app.navigation.GlobalWebViewDirections

/**
 * The private constructor blocks instantiation, so actions come from the companion factory
 * functions.
 */
class TransactionsMonthFragmentDirections private constructor() {
  public data class ActionFragmentToReceiptFragment(
    public val orderId: String,
    public val receiptNumber: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_fragment_to_receiptFragment

    /**
     * A new Bundle is built on every read, and the destination must read the same "orderId" and
     * "receiptNumber" keys.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putString("receiptNumber", this.receiptNumber)
        return result
      }
  }

  public companion object {
    public fun actionFragmentToReceiptFragment(orderId: String, receiptNumber: String): NavDirections
        = ActionFragmentToReceiptFragment(orderId, receiptNumber)

    public fun actionGlobalWebView(url: String, title: String): NavDirections =
        GlobalWebViewDirections.actionGlobalWebView(url, title)
  }
}
