/*
 * Provides the navigation directions that lead away from the full QR code screen; the private
 * constructor leaves the companion factories as the only way to use it.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velrano.reef.mobile.R
import app.navigation.GlobalWebViewDirections

class ShowFullQRCodeFragmentDirections private constructor() {
    data class ActionShowFullQRCodeFragmentToOpenGateLoadingFragment(
        val sessionId: String,
        val isExiting: Boolean = false
    ) : NavDirections {
        /**
         * Each read of arguments builds a new Bundle with the same keys that
         * ShowFullQRCodeFragmentArgs uses, and isExiting is false unless it is given.
         */
        override val actionId: Int = R.id.action_showFullQRCodeFragment_to_openGateLoadingFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isExiting", this.isExiting)
                result.putString("sessionId", this.sessionId)
                return result
            }
    }

    companion object {
        /**
         * Delegates to GlobalWebViewDirections and passes url and title unchanged.
         */
        fun actionGlobalWebView(url: String, title: String): NavDirections =
            GlobalWebViewDirections.actionGlobalWebView(url, title)

        fun actionShowFullQRCodeFragmentToOpenGateLoadingFragment(
            sessionId: String,
            isExiting: Boolean = false
        ): NavDirections = ActionShowFullQRCodeFragmentToOpenGateLoadingFragment(sessionId, isExiting)
    }
}
