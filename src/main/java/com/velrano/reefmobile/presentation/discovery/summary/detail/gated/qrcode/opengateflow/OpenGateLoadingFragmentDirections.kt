/*
 * Lets the open-gate loading screen navigate through the global web-view action, with
 * GlobalWebViewDirections building directions that carry the URL and title.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow

import androidx.navigation.NavDirections
import app.navigation.GlobalWebViewDirections

public class OpenGateLoadingFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalWebView(url: String, title: String): NavDirections =
        GlobalWebViewDirections.actionGlobalWebView( url = url, title = title)
  }
}
