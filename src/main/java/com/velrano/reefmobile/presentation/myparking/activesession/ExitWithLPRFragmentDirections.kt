/*
 * Builds the navigation requests that leave the exit-with-LPR screen. Each nested data class pairs
 * a fixed destination action id with an arguments Bundle that is rebuilt on every read of
 * arguments. The companion functions are the entry points that build these objects, and the
 * private constructor keeps the outer class itself from being created. The web view action is
 * taken from GlobalWebViewDirections instead of being defined here.
 */
package com.velrano.reefmobile.presentation.myparking.activesession

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation.GlobalWebViewDirections
import com.velrano.reef.mobile.R

class ExitWithLPRFragmentDirections private constructor() {
    /**
     * Leads to the gate-opening loading screen and needs a session id.
     */
    data class ActionExitWithLPRFragmentToOpenGateLoadingFragment(
        public val sessionId: String,
        public val isExiting: Boolean = false
    ) : NavDirections {
        public override val actionId: Int = R.id.action_exitWithLPRFragment_to_openGateLoadingFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // isExiting defaults to false, so passing only "s1" yields a Bundle of
                // {isExiting=false, sessionId="s1"}.
                result.putBoolean("isExiting", this.isExiting)
                result.putString("sessionId", this.sessionId)
                return result
            }
    }

    /**
     * Unlike the other two actions, sessionId is optional here, and it is the only one that
     * carries isFromOpenGateShortcut.
     */
    data class ActionExitWithLPRFragmentToBluetoothOpenGateFragment(
        public val isExiting: Boolean = false,
        public val sessionId: String? = null,
        public val isFromOpenGateShortcut: Boolean = false
    ) : NavDirections {
        public override val actionId: Int = R.id.action_exitWithLPRFragment_to_bluetoothOpenGateFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isExiting", this.isExiting)
                // putString accepts null, so when sessionId is left out the key is still written,
                // with a null value, rather than omitted.
                result.putString("sessionId", this.sessionId)
                result.putBoolean("isFromOpenGateShortcut", this.isFromOpenGateShortcut)
                return result
            }
    }

    /**
     * Leads to the full QR code screen and builds the same two-key Bundle as the loading-screen
     * action.
     */
    data class ActionExitWithLPRFragmentToShowFullQRCodeFragment(
        public val sessionId: String,
        public val isExiting: Boolean = false
    ) : NavDirections {
        public override val actionId: Int = R.id.action_exitWithLPRFragment_to_showFullQRCodeFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isExiting", this.isExiting)
                result.putString("sessionId", this.sessionId)
                return result
            }
    }

    public companion object {
        /**
         * Delegates so this screen returns the same web view request as GlobalWebViewDirections.
         */
        public fun actionGlobalWebView(url: String, title: String): NavDirections = GlobalWebViewDirections.actionGlobalWebView(url,
                title)

        public fun actionExitWithLPRFragmentToOpenGateLoadingFragment(sessionId: String,
                isExiting: Boolean = false): NavDirections =
                ActionExitWithLPRFragmentToOpenGateLoadingFragment(sessionId, isExiting)

        /**
         * isExiting comes first here but second in the other factories, so positional calls do not
         * carry over between them.
         */
        public fun actionExitWithLPRFragmentToBluetoothOpenGateFragment(isExiting: Boolean = false,
                sessionId: String? = null, isFromOpenGateShortcut: Boolean = false): NavDirections =
                ActionExitWithLPRFragmentToBluetoothOpenGateFragment(isExiting, sessionId,
                isFromOpenGateShortcut)

        public fun actionExitWithLPRFragmentToShowFullQRCodeFragment(sessionId: String,
                isExiting: Boolean = false): NavDirections =
                ActionExitWithLPRFragmentToShowFullQRCodeFragment(sessionId, isExiting)
    }
}
