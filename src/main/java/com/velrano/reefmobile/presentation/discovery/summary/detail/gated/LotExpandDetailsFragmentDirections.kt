/*
 * Exposes the global web-view action to this fragment by passing url and title through to
 * GlobalWebViewDirections.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated

import androidx.navigation.NavDirections
import app.navigation.GlobalWebViewDirections

class LotExpandDetailsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalWebView(url: String, title: String): NavDirections =
        GlobalWebViewDirections.actionGlobalWebView(url, title)
  }
}
