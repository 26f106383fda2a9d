/*
 * Builds the navigation requests that leave the gated lot summary detail screen, one nested class
 * per destination. Each nested data class pairs a fixed action id from R.id with a Bundle that is
 * assembled on every read of arguments. Each constructor field is written under a string key
 * spelled exactly like the field name, so the receiving screen must read those same keys. The
 * companion's functions only forward their parameters into these classes and return them typed as
 * NavDirections. The private constructor leaves the companion as the only entry point.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation.GlobalWebViewDirections
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import java.io.Serializable

class GatedLotSummaryDetailFragmentDirections private constructor() {
  /**
   * All eight flags default to false and all are always written, so the receiving screen sees an
   * explicit false rather than a missing key. For example, passing only isFromGatedQR = true
   * yields a Bundle with seven false entries and one true entry.
   */
  data class ActionGatedLotSummaryDetailFragmentToAddCreditCardFragment(
    val isFromCheckout: Boolean = false,
    val isFromMyQrCode: Boolean = false,
    val isFromGatedBT: Boolean = false,
    val isFromTransferParking: Boolean = false,
    val isFromGatedQR: Boolean = false,
    val isFromDashboard: Boolean = false,
    val isFromOpenGate: Boolean = false,
    val isFromAddPaymentReminder: Boolean = false,
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_gatedLotSummaryDetailFragment_toAddCreditCardFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changes made to a returned Bundle never show up
        // in later reads.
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
   * sessionId has no default and is non-null, so every caller must supply a session id for this
   * destination.
   */
  data class ActionGatedLotSummaryDetailFragmentToMyQRCodeFragment(
    val sessionId: String,
    val isExiting: Boolean = false,
    val qrCodeCreated: Boolean = false,
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_gatedLotSummaryDetailFragment_to_myQRCodeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isExiting", this.isExiting)
        result.putString("sessionId", this.sessionId)
        result.putBoolean("qrCodeCreated", this.qrCodeCreated)
        return result
      }
  }

  data class ActionGatedLotSummaryDetailFragmentToShowMyQRCodeFragment(
    val sessionId: String,
    val isExiting: Boolean = false,
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_gatedLotSummaryDetailFragment_to_showMyQRCodeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isExiting", this.isExiting)
        result.putString("sessionId", this.sessionId)
        return result
      }
  }

  /**
   * Unlike the QR code actions, sessionId here is nullable and defaults to null. putString accepts
   * null, so the key is still present, with a null value.
   */
  data class ActionGatedLotSummaryDetailFragmentToBtOpenGateFragment(
    val isExiting: Boolean = false,
    val sessionId: String? = null,
    val isFromOpenGateShortcut: Boolean = false,
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_gatedLotSummaryDetailFragment_to_btOpenGateFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isExiting", this.isExiting)
        result.putString("sessionId", this.sessionId)
        result.putBoolean("isFromOpenGateShortcut", this.isFromOpenGateShortcut)
        return result
      }
  }

  data class ActionGatedLotSummaryDetailFragmentToLotExpandDetailsFragment(
    val merchandisePresentation: MerchandiseSummaryPresentation,
    val isOpenLot: Boolean = true,
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_gatedLotSummaryDetailFragment_to_lotExpandDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, not on the instance, so the same branch is taken
        // every time for this type. Parcelable is tried first, so a class that implements both
        // interfaces is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
          result.putParcelable("merchandisePresentation",
              this.merchandisePresentation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
          result.putSerializable("merchandisePresentation",
              this.merchandisePresentation as Serializable)
        } else {
          // Reached only if MerchandiseSummaryPresentation implements neither Parcelable nor
          // Serializable. The exception is thrown when arguments is read, not when the object is
          // constructed.
          throw UnsupportedOperationException(MerchandiseSummaryPresentation::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // isOpenLot defaults to true, unlike every other flag in these actions, which default to
        // false.
        result.putBoolean("isOpenLot", this.isOpenLot)
        return result
      }
  }

  companion object {
    /**
     * Delegates to GlobalWebViewDirections, so callers on this screen can reach the web view
     * action through the same companion as the local actions.
     */
    public fun actionGlobalWebView(url: String, title: String): NavDirections =
        GlobalWebViewDirections.actionGlobalWebView(url, title)

    /**
     * Arguments are passed to the data class by position, not by name. Reordering the parameters
     * here or in the constructor without the other would silently swap flags.
     */
    public fun actionGatedLotSummaryDetailFragmentToAddCreditCardFragment(
      isFromCheckout: Boolean = false,
      isFromMyQrCode: Boolean = false,
      isFromGatedBT: Boolean = false,
      isFromTransferParking: Boolean = false,
      isFromGatedQR: Boolean = false,
      isFromDashboard: Boolean = false,
      isFromOpenGate: Boolean = false,
      isFromAddPaymentReminder: Boolean = false,
    ): NavDirections =
        ActionGatedLotSummaryDetailFragmentToAddCreditCardFragment(
        isFromCheckout,
        isFromMyQrCode,
        isFromGatedBT,
        isFromTransferParking,
        isFromGatedQR,
        isFromDashboard,
        isFromOpenGate,
        isFromAddPaymentReminder)

    public fun actionGatedLotSummaryDetailFragmentToMyQRCodeFragment(
      sessionId: String,
      isExiting: Boolean = false,
      qrCodeCreated: Boolean = false,
    ): NavDirections = ActionGatedLotSummaryDetailFragmentToMyQRCodeFragment(sessionId, isExiting,
        qrCodeCreated)

    public fun actionGatedLotSummaryDetailFragmentToShowMyQRCodeFragment(
      sessionId: String,
      isExiting: Boolean = false,
    ): NavDirections = ActionGatedLotSummaryDetailFragmentToShowMyQRCodeFragment(sessionId,
        isExiting)

    public fun actionGatedLotSummaryDetailFragmentToBtOpenGateFragment(
      isExiting: Boolean = false,
      sessionId: String? = null,
      isFromOpenGateShortcut: Boolean = false,
    ): NavDirections = ActionGatedLotSummaryDetailFragmentToBtOpenGateFragment(isExiting, sessionId,
        isFromOpenGateShortcut)

    public fun actionGatedLotSummaryDetailFragmentToLotExpandDetailsFragment(
      merchandisePresentation: MerchandiseSummaryPresentation,
      isOpenLot: Boolean = true,
    ): NavDirections = ActionGatedLotSummaryDetailFragmentToLotExpandDetailsFragment(merchandisePresentation,
        isOpenLot)
  }
}
