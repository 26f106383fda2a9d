/*
 * Describes the navigation actions that lead away from the open-gate screens, each as a
 * NavDirections object that pairs a navigation-graph action ID with its arguments. Callers get
 * these objects from the companion factories and hand them to a navigation controller, which reads
 * actionId and arguments. Every action carries a session ID and flags that default to false.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velrano.reef.mobile.R
import app.navigation.GlobalWebViewDirections

/**
 * The private constructor means the class is never instantiated, so only its nested types and
 * companion are used.
 */
class BluetoothOpenGateFragmentDirections private constructor() {
  data class ActionNoInternetBleOpenGateFragmentToShowFullQRCodeFragment(
    public val sessionId: String,
    public val isExiting: Boolean = false,
  ) : NavDirections {
    /**
     * The navigation controller uses this ID to find the action in the navigation graph.
     */
    public override val actionId: Int =
        R.id.action_NoInternet_BleOpenGateFragment_to_showFullQRCodeFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changing one returned bundle leaves this object
        // and later reads unaffected.
        val result = Bundle()
        // These keys must match the argument names the destination reads, or it gets missing
        // values.
        result.putString("sessionId", this.sessionId)
        result.putBoolean("isExiting", this.isExiting)
        return result
      }
  }

  /**
   * Same shape as the show-full-QR action, plus a qrCodeCreated flag put under its own key.
   */
  data class ActionBluetoothOpenGateFragmentToMyQRCodeFragment(
    public val sessionId: String,
    public val isExiting: Boolean = false,
    public val qrCodeCreated: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_bluetoothOpenGateFragment_to_myQRCodeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("sessionId", this.sessionId)
        result.putBoolean("isExiting", this.isExiting)
        result.putBoolean("qrCodeCreated", this.qrCodeCreated)
        return result
      }
  }

  data class ActionBleOpenGateFragmentToMyQRCodeFragment(
    public val sessionId: String,
    public val isExiting: Boolean = false,
    public val qrCodeCreated: Boolean = false,
  ) : NavDirections {
    /**
     * This action and the next one have the same arguments as the bluetooth one and differ only in
     * action ID.
     */
    public override val actionId: Int = R.id.action_BleOpenGateFragment_to_myQRCodeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("sessionId", this.sessionId)
        result.putBoolean("isExiting", this.isExiting)
        result.putBoolean("qrCodeCreated", this.qrCodeCreated)
        return result
      }
  }

  data class ActionBleExitOpenGateFragmentToMyQRCodeFragment(
    public val sessionId: String,
    public val isExiting: Boolean = false,
    public val qrCodeCreated: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_BleExitOpenGateFragment_to_myQRCodeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("sessionId", this.sessionId)
        result.putBoolean("isExiting", this.isExiting)
        result.putBoolean("qrCodeCreated", this.qrCodeCreated)
        return result
      }
  }

  public companion object {
    /**
     * Each factory returns the NavDirections interface, so callers depend only on actionId and
     * arguments; omitted flags default to false.
     */
    public fun actionNoInternetBleOpenGateFragmentToShowFullQRCodeFragment(sessionId: String,
        isExiting: Boolean = false): NavDirections =
        ActionNoInternetBleOpenGateFragmentToShowFullQRCodeFragment(sessionId, isExiting)

    public fun actionBluetoothOpenGateFragmentToMyQRCodeFragment(sessionId: String, isExiting:
        Boolean = false, qrCodeCreated: Boolean = false): NavDirections =
        ActionBluetoothOpenGateFragmentToMyQRCodeFragment(sessionId, isExiting, qrCodeCreated)

    public fun actionBleOpenGateFragmentToMyQRCodeFragment(sessionId: String, isExiting: Boolean =
        false, qrCodeCreated: Boolean = false): NavDirections =
        ActionBleOpenGateFragmentToMyQRCodeFragment(sessionId, isExiting, qrCodeCreated)

    public fun actionBleExitOpenGateFragmentToMyQRCodeFragment(sessionId: String, isExiting:
        Boolean = false, qrCodeCreated: Boolean = false): NavDirections =
        ActionBleExitOpenGateFragmentToMyQRCodeFragment(sessionId, isExiting, qrCodeCreated)

    /**
     * Hands off to GlobalWebViewDirections, so the web view action is built in one shared place
     * rather than redefined here.
     */
    public fun actionGlobalWebView(url: String, title: String): NavDirections = GlobalWebViewDirections.actionGlobalWebView(url, title)
  }
}
