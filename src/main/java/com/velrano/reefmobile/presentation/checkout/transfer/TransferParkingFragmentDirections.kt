/*
 * Builds the navigation requests that leave the transfer-parking screen. A data class carries
 * eight boolean origin flags for the add-credit-card destination and packs them into a Bundle,
 * keyed by each property's name. A companion object exposes factory functions that return
 * NavDirections, and it passes the global web-view route straight through to
 * GlobalWebViewDirections.
 */
package com.velrano.reefmobile.presentation.checkout.transfer

import app.navigation.GlobalWebViewDirections
import android.os.Bundle
import androidx.navigation.NavDirections
import com.velrano.reef.mobile.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
public class TransferParkingFragmentDirections private constructor() {
  public data class ActionTransferParkingFragmentToAddCreditCardFragment(
    public val isFromCheckout: Boolean = false,
    public val isFromMyQrCode: Boolean = false,
    public val isFromGatedBT: Boolean = false,
    public val isFromTransferParking: Boolean = false,
    public val isFromGatedQR: Boolean = false,
    public val isFromDashboard: Boolean = false,
    public val isFromOpenGate: Boolean = false,
    public val isFromAddPaymentReminder: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_transferParkingFragment_to_addCreditCardFragment

    /**
     * The Bundle is rebuilt on every read, and each flag is written even when false, so the
     * receiving screen always finds all eight keys.
     */
    public override val arguments: Bundle
      get() {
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
    public fun actionGlobalWebView(url: String, title: String): NavDirections =
        GlobalWebViewDirections.actionGlobalWebView(url, title)

    /**
     * Every flag defaults to false, so a caller passes only the origin it represents; for example,
     * isFromTransferParking = true yields a Bundle with that key true and the other seven false.
     */
    public fun actionTransferParkingFragmentToAddCreditCardFragment(
      isFromCheckout: Boolean = false,
      isFromMyQrCode: Boolean = false,
      isFromGatedBT: Boolean = false,
      isFromTransferParking: Boolean = false,
      isFromGatedQR: Boolean = false,
      isFromDashboard: Boolean = false,
      isFromOpenGate: Boolean = false,
      isFromAddPaymentReminder: Boolean = false,
    ): NavDirections =
        ActionTransferParkingFragmentToAddCreditCardFragment(isFromCheckout, isFromMyQrCode,
        isFromGatedBT, isFromTransferParking, isFromGatedQR, isFromDashboard, isFromOpenGate,
        isFromAddPaymentReminder)
  }
}
