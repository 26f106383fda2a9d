/*
 * Builds the navigation requests that leave MyQRCodeFragment, each pairing an action id from R.id
 * with the arguments that destination reads. Actions that carry data have a data class whose
 * arguments getter packs its properties into a Bundle, under keys spelled like the property names.
 * The companion functions are what callers use: they return those classes, or
 * ActionOnlyNavDirections for actions without data. The web view action is built by
 * GlobalWebViewDirections instead.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import java.io.Serializable
import app.navigation.GlobalWebViewDirections

/**
 * The private constructor means no instance is ever made; callers only use the companion functions
 * and the nested classes.
 */
class MyQRCodeFragmentDirections private constructor() {
  /**
   * All eight flags default to false, and the bundle always writes every key, so the destination
   * reads an explicit false rather than a missing key.
   */
  public data class ActionMyQRCodeFragmentToAddCreditCardFragment(
    public val isFromCheckout: Boolean = false,
    public val isFromMyQrCode: Boolean = false,
    public val isFromGatedBT: Boolean = false,
    public val isFromTransferParking: Boolean = false,
    public val isFromGatedQR: Boolean = false,
    public val isFromDashboard: Boolean = false,
    public val isFromOpenGate: Boolean = false,
    public val isFromAddPaymentReminder: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_myQRCodeFragment_to_addCreditCardFragment

    /**
     * A new Bundle is built on each access, so callers never share one mutable bundle between
     * navigations.
     */
    override val arguments: Bundle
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

  /**
   * sessionId has no default, so a session must always be supplied; for example, ("abc", true)
   * yields sessionId "abc" and isExiting true.
   */
  public data class ActionMyQRCodeFragmentToOpenGateLoadingFragment(
    public val sessionId: String,
    public val isExiting: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_myQRCodeFragment_to_openGateLoadingFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isExiting", this.isExiting)
        result.putString("sessionId", this.sessionId)
        return result
      }
  }

  public data class ActionMyQRCodeFragmentToPaymentTutorialDialogFragment(
    public val positioning: Int,
    public val selectedCreditCard: CreditCardPresentation? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_myQRCodeFragment_to_paymentTutorialDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs at runtime and prefers Parcelable over Serializable; if
        // CreditCardPresentation implements neither, selectedCreditCard is never written. A null
        // card is stored as a null value under the key when a branch matches.
        if (Parcelable::class.java.isAssignableFrom(CreditCardPresentation::class.java)) {
          result.putParcelable("selectedCreditCard", this.selectedCreditCard as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CreditCardPresentation::class.java)) {
          result.putSerializable("selectedCreditCard", this.selectedCreditCard as Serializable?)
        }
        // positioning has no default, so each caller must pick it.
        result.putInt("positioning", this.positioning)
        return result
      }
  }

  /**
   * Same arguments as the gate loading action but a different action id, so only actionId
   * separates the two destinations.
   */
  public data class ActionMyQRCodeFragmentToShowMyQRCodeFragment(
    public val sessionId: String,
    public val isExiting: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_myQRCodeFragment_to_showMyQRCodeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isExiting", this.isExiting)
        result.putString("sessionId", this.sessionId)
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections carries just the action id with an empty argument bundle.
     */
    public fun actionMyQRCodeFragmentToMyCodeTutorialDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myQRCodeFragment_to_myCodeTutorialDialogFragment)

    /**
     * The action id and bundle come from GlobalWebViewDirections, so changes to that action belong
     * there.
     */
    public fun actionGlobalWebView(url: String, title: String): NavDirections =
        GlobalWebViewDirections.actionGlobalWebView(url, title)

    /**
     * Arguments are forwarded by position, so their order must match the constructor; since all
     * are Boolean, a swap would still compile but set the wrong flag.
     */
    public fun actionMyQRCodeFragmentToAddCreditCardFragment(
      isFromCheckout: Boolean = false,
      isFromMyQrCode: Boolean = false,
      isFromGatedBT: Boolean = false,
      isFromTransferParking: Boolean = false,
      isFromGatedQR: Boolean = false,
      isFromDashboard: Boolean = false,
      isFromOpenGate: Boolean = false,
      isFromAddPaymentReminder: Boolean = false,
    ): NavDirections = ActionMyQRCodeFragmentToAddCreditCardFragment(
      isFromCheckout,
      isFromMyQrCode,
      isFromGatedBT,
      isFromTransferParking,
      isFromGatedQR,
      isFromDashboard,
      isFromOpenGate,
      isFromAddPaymentReminder
    )

    public fun actionMyQRCodeFragmentToOpenGateLoadingFragment(sessionId: String, isExiting: Boolean
        = false): NavDirections = ActionMyQRCodeFragmentToOpenGateLoadingFragment(sessionId,
        isExiting)

    public fun actionMyQRCodeFragmentToGateOpenTutorialDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myQRCodeFragment_to_gateOpenTutorialDialogFragment)

    /**
     * Because the result is a data class, two requests with an equal position and card compare as
     * equal.
     */
    public
        fun actionMyQRCodeFragmentToPaymentTutorialDialogFragment(positioning: Int,
        selectedCreditCard: CreditCardPresentation? = null): NavDirections =
        ActionMyQRCodeFragmentToPaymentTutorialDialogFragment(positioning, selectedCreditCard)

    public fun actionMyQRCodeFragmentToQRCodeSuccessDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myQRCodeFragment_to_QRCodeSuccessDialogFragment)

    public fun actionMyQRCodeFragmentToShowMyQRCodeFragment(sessionId: String, isExiting: Boolean =
        false): NavDirections = ActionMyQRCodeFragmentToShowMyQRCodeFragment(sessionId, isExiting)
  }
}
