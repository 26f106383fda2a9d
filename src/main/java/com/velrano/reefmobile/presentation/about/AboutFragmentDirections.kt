/*
 * Gives the About screen a single navigation action, which reuses the global web-view route with a
 * URL and title.
 */
package com.velrano.reefmobile.presentation.about

import androidx.navigation.NavDirections
import app.navigation.GlobalWebViewDirections

class AboutFragmentDirections private constructor() {
    companion object {
        fun actionGlobalWebView(url: String, title: String): NavDirections {
            return GlobalWebViewDirections.actionGlobalWebView(url, title)
        }
    }
}
