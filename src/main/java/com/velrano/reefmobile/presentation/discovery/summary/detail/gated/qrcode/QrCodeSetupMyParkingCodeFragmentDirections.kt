/*
 * Gives this fragment a global web view navigation action by passing the url and title to
 * GlobalWebViewDirections.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode

import app.navigation.GlobalWebViewDirections
import androidx.navigation.NavDirections

class QrCodeSetupMyParkingCodeFragmentDirections private constructor() {
    companion object {
        fun actionGlobalWebView(url: String, title: String): NavDirections = GlobalWebViewDirections.actionGlobalWebView(url, title)
    }
}
