/*
 * Exposes the global web-view navigation action from this dialog's scope by delegating to
 * GlobalWebViewDirections, and the private constructor prevents creating instances.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.tutorial

import androidx.navigation.NavDirections
import app.navigation.GlobalWebViewDirections

class GateOpenTutorialDialogFragmentDirections private constructor() {
    companion object {
        fun actionGlobalWebView(url: String, title: String): NavDirections {
            return GlobalWebViewDirections.actionGlobalWebView(url, title)
        }
    }
}
