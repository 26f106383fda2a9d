/*
 * Exposes the global web view navigation action under this dialog's directions and passes the url
 * and title straight to GlobalWebViewDirections.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.tutorial

import androidx.navigation.NavDirections
import app.navigation.GlobalWebViewDirections

class MyCodeTutorialDialogFragmentDirections private constructor() {
  companion object {
    fun actionGlobalWebView(url: String, title: String): NavDirections =
        GlobalWebViewDirections.actionGlobalWebView(url, title)
  }
}
