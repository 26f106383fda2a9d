package com.velrano.reefmobile.presentation.account.email

import androidx.navigation.NavDirections
import app.navigation.GlobalWebViewDirections

/**
 * Generated class from navigation library to interact with safe args
 */
class EditEmailFragmentDirections private constructor() {
  companion object {
    /**
     * This forwards to the global action, so this screen can open the web view with a url and
     * title.
     */
    fun actionGlobalWebView(
      url: String,
      title: String,
    ): NavDirections = GlobalWebViewDirections.actionGlobalWebView(url, title)
  }
}
