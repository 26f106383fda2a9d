/*
 * Builds navigation to the global web view by passing the URL and title through to
 * GlobalWebViewDirections; only the companion function is usable.
 */
package com.velrano.reefmobile.presentation.settings

import androidx.navigation.NavDirections
import app.navigation.GlobalWebViewDirections

class SettingsFragmentDirections private constructor() {

    companion object {
        fun actionGlobalWebView(
            url: String,
            title: String,
        ): NavDirections {
            return GlobalWebViewDirections.actionGlobalWebView(
                url = url,
                title = title
            )
        }
    }
}
