/*
 * Builds the typed navigation actions that leave the wallet screen. Callers use the companion
 * factories, which return NavDirections. A NavController then reads the action id and argument
 * Bundle from them. The add-card action carries eight origin flags, all defaulting to false. The
 * web view action is handed off to the shared global directions.
 */
package com.velrano.reefmobile.presentation.account.billing.wallet

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation.GlobalWebViewDirections
import com.velrano.reef.mobile.R

class WalletFragmentDirections private constructor() {
  public data class ActionWalletFragmentToAddCreditCardFragment(
    val isFromCheckout: Boolean = false,
    val isFromMyQrCode: Boolean = false,
    val isFromGatedBT: Boolean = false,
    val isFromTransferParking: Boolean = false,
    val isFromGatedQR: Boolean = false,
    val isFromDashboard: Boolean = false,
    val isFromOpenGate: Boolean = false,
    val isFromAddPaymentReminder: Boolean = false,
  ) : NavDirections {
    /**
     * Resource id of the navigation-graph action that this object triggers when passed to a
     * NavController.
     */
    public override val actionId: Int =
        R.id.action_walletFragment_to_addCreditCardFragment

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read. Each string key must match the argument name the
        // destination reads.
        val result = Bundle()
        result.putBoolean("isFromCheckout", this.isFromCheckout)
        result.putBoolean("isFromMyQrCode", this.isFromMyQrCode)
        result.putBoolean("isFromGatedBT", this.isFromGatedBT)
        result.putBoolean("isFromTransferParking", this.isFromTransferParking)
        result.putBoolean("isFromGatedQR", this.isFromGatedQR)
        result.putBoolean("isFromDashboard", this.isFromDashboard)
        result.putBoolean("isFromOpenGate", this.isFromOpenGate)
        result.putBoolean("isFromAddPaymentReminder", this.isFromAddPaymentReminder)
        return result
      }
  }

  public companion object {
    /**
     * Arguments are passed positionally, so their order must stay aligned with the data class
     * constructor.
     */
    public fun actionWalletFragmentToAddCreditCardFragment(
      isFromCheckout: Boolean = false,
      isFromMyQrCode: Boolean = false,
      isFromGatedBT: Boolean = false,
      isFromTransferParking: Boolean = false,
      isFromGatedQR: Boolean = false,
      isFromDashboard: Boolean = false,
      isFromOpenGate: Boolean = false,
      isFromAddPaymentReminder: Boolean = false,
    ): NavDirections = ActionWalletFragmentToAddCreditCardFragment(
      isFromCheckout,
      isFromMyQrCode,
      isFromGatedBT,
      isFromTransferParking,
      isFromGatedQR,
      isFromDashboard,
      isFromOpenGate,
      isFromAddPaymentReminder
    )

    /**
     * Delegates to the global action, so the same web view route is reachable from this screen
     * with a url and title.
     */
    public fun actionGlobalWebView(url: String, title: String): NavDirections =
        GlobalWebViewDirections.actionGlobalWebView(url, title)
  }
}
