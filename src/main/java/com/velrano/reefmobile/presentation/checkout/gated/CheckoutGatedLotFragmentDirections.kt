/*
 * Builds the navigation actions that leave the gated-lot checkout screen for four destinations,
 * plus a shared web-view action. Each nested data class pairs a fixed action id with a Bundle of
 * its constructor values, rebuilt every time its arguments are read. The companion functions are
 * the entry points: they construct these classes and return them typed only as NavDirections.
 */
package com.velrano.reefmobile.presentation.checkout.gated

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation.GlobalWebViewDirections
import com.velrano.model.MyParkingGatedPresentation
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; only its companion functions and
 * nested classes are used.
 */
class CheckoutGatedLotFragmentDirections private constructor() {
  data class ActionCheckoutGatedLotFragmentToBluetoothOpenGateFragment(
    val isExiting: Boolean = false,
    val sessionId: String? = null,
    val isFromOpenGateShortcut: Boolean = false
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_checkoutGatedLotFragment_to_bluetoothOpenGateFragment

    /**
     * A getter, not a stored value, so every read yields a fresh Bundle reflecting the current
     * properties.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isExiting", this.isExiting)
        // A null sessionId is stored under its key as a null String rather than being left out.
        result.putString("sessionId", this.sessionId)
        result.putBoolean("isFromOpenGateShortcut", this.isFromOpenGateShortcut)
        return result
      }
  }

  data class ActionCheckoutGatedLotFragmentToExitWithLPRFragment(
    val gatedActiveSession: MyParkingGatedPresentation
  ) : NavDirections {
    override val actionId: Int = R.id.action_checkoutGatedLotFragment_to_exitWithLPRFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Chooses the storage form at runtime from the declared type, trying Parcelable first, so
        // a type implementing both is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)) {
          result.putParcelable("gatedActiveSession", this.gatedActiveSession as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)) {
          result.putSerializable("gatedActiveSession", this.gatedActiveSession as Serializable)
        } else {
          // The failure surfaces only when arguments is read, not when the action object is
          // created.
          throw UnsupportedOperationException(MyParkingGatedPresentation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionCheckoutGatedLotFragmentToLotExpandDetailsFragment(
    val merchandisePresentation: MerchandiseSummaryPresentation,
    val isOpenLot: Boolean = true
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_checkoutGatedLotFragment_to_lotExpandDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same Parcelable-then-Serializable check as the exit action, applied to the summary type.
        if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
          result.putParcelable("merchandisePresentation", this.merchandisePresentation as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
          result.putSerializable("merchandisePresentation", this.merchandisePresentation as
              Serializable)
        } else {
          throw UnsupportedOperationException(MerchandiseSummaryPresentation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Written after the summary, so a throw in the else branch leaves isOpenLot unset as well.
        result.putBoolean("isOpenLot", this.isOpenLot)
        return result
      }
  }

  data class ActionCheckoutGatedLotFragmentToShowMyQRCodeFragment(
    val sessionId: String,
    val isExiting: Boolean = false
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_checkoutGatedLotFragment_to_showMyQRCodeFragment

    override val arguments: Bundle
      get() {
        // Unlike the Bluetooth action, sessionId is non-null here, so the stored value is always a
        // real string.
        val result = Bundle()
        result.putBoolean("isExiting", this.isExiting)
        result.putString("sessionId", this.sessionId)
        return result
      }
  }

  companion object {
    /**
     * Delegates to the shared web-view directions, so any destination offering this action builds
     * the same one.
     */
    fun actionGlobalWebView(url: String, title: String): NavDirections =
        GlobalWebViewDirections.actionGlobalWebView(url, title)

    /**
     * Defaults repeat the data class defaults, so a bare call gives isExiting false, sessionId
     * null and isFromOpenGateShortcut false.
     */
    fun actionCheckoutGatedLotFragmentToBluetoothOpenGateFragment(isExiting: Boolean = false,
        sessionId: String? = null, isFromOpenGateShortcut: Boolean = false): NavDirections =
        ActionCheckoutGatedLotFragmentToBluetoothOpenGateFragment(isExiting, sessionId,
        isFromOpenGateShortcut)

    fun actionCheckoutGatedLotFragmentToExitWithLPRFragment(gatedActiveSession: MyParkingGatedPresentation): NavDirections =
        ActionCheckoutGatedLotFragmentToExitWithLPRFragment(gatedActiveSession)

    /**
     * isOpenLot defaults to true, so callers must pass false explicitly for a lot that is not
     * open.
     */
    fun actionCheckoutGatedLotFragmentToLotExpandDetailsFragment(merchandisePresentation:
        MerchandiseSummaryPresentation, isOpenLot: Boolean = true): NavDirections =
        ActionCheckoutGatedLotFragmentToLotExpandDetailsFragment(merchandisePresentation,
        isOpenLot)

    fun actionCheckoutGatedLotFragmentToShowMyQRCodeFragment(sessionId: String, isExiting: Boolean =
        false): NavDirections = ActionCheckoutGatedLotFragmentToShowMyQRCodeFragment(sessionId,
        isExiting)
  }
}
