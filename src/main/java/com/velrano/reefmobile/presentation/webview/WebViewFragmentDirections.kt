/*
 * Builds the navigation action to the web view screen by passing the address and title to the
 * global action.
 */
package com.velrano.reefmobile.presentation.webview

import androidx.navigation.NavDirections
import app.navigation.GlobalWebViewDirections

class WebViewFragmentDirections private constructor() {
       companion object {
           fun actionGlobalWebView(url: String, title: String): NavDirections = GlobalWebViewDirections.actionGlobalWebView(url = url, title = title)
       }
   }
