/*
 * Builds the navigation actions that leave the open-gate screen. Each nested data class pairs a
 * fixed action resource id with an arguments Bundle that is rebuilt on every read of `arguments`,
 * so changes to one Bundle never reach the action. The companion's factory functions fill in
 * defaults, construct these classes and return them typed as NavDirections. The global web-view
 * action comes from GlobalWebViewDirections instead.
 */
package com.velrano.reefmobile.presentation.main.nointernet.opengate

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation.GlobalWebViewDirections
import com.velrano.reef.mobile.R

/**
 * The private constructor blocks instances, so callers reach the actions only through the
 * companion object.
 */
public class OpenGateFragmentDirections private constructor() {
  public data class ActionOpenGateFragmentToShowFullQRCodeFragment(
    public val sessionId: String,
    public val isExiting: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_openGateFragment_to_showFullQRCodeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isExiting", this.isExiting)
        result.putString("sessionId", this.sessionId)
        return result
      }
  }

  public data class ActionOpenGateFragmentToBluetoothOpenGateFragment(
    public val isExiting: Boolean = false,
    public val sessionId: String? = null,
    public val isFromOpenGateShortcut: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_openGateFragment_to_bluetoothOpenGateFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isExiting", this.isExiting)
        // A null sessionId is still written, so the key is present in the Bundle with a null
        // value.
        result.putString("sessionId", this.sessionId)
        result.putBoolean("isFromOpenGateShortcut", this.isFromOpenGateShortcut)
        return result
      }
  }

  public companion object {
    public fun actionOpenGateFragmentToShowFullQRCodeFragment(sessionId: String,
        isExiting: Boolean = false): NavDirections =
        ActionOpenGateFragmentToShowFullQRCodeFragment(sessionId, isExiting)

    public fun actionOpenGateFragmentToBluetoothOpenGateFragment(isExiting: Boolean = false,
        sessionId: String? = null, isFromOpenGateShortcut: Boolean = false): NavDirections =
        ActionOpenGateFragmentToBluetoothOpenGateFragment(isExiting, sessionId,
            isFromOpenGateShortcut)

    /**
     * Forwards url and title unchanged and returns whatever GlobalWebViewDirections builds.
     */
    public fun actionGlobalWebView(url: String, title: String): NavDirections =
        GlobalWebViewDirections.actionGlobalWebView(url, title)
  }
}
