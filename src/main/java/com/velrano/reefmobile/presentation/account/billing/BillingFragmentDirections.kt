/*
 * Builds the navigation actions that leave the billing screen, each returned as NavDirections for
 * navigate(); the private constructor leaves only the companion functions.
 */
package com.velrano.reefmobile.presentation.account.billing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velrano.reef.mobile.R
import app.navigation.GlobalWebViewDirections

class BillingFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and no arguments.
     */
    fun actionBillingFragmentToTransactionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_billingFragment_to_transactionsFragment)

    fun actionBillingFragmentToWalletFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_billingFragment_to_walletFragment)

    fun actionGlobalWebView(url: String, title: String): NavDirections =
        GlobalWebViewDirections.actionGlobalWebView(url, title)
  }
}
