/*
 * Lets this screen open the global web view by forwarding a URL and title to
 * GlobalWebViewDirections.
 */
package com.velrano.reefmobile.presentation.account.creditcard

import androidx.navigation.NavDirections
import app.navigation.GlobalWebViewDirections

class AddCreditCardFragmentDirections private constructor() {
    companion object {
         fun actionGlobalWebView(url: String, title: String): NavDirections =
            GlobalWebViewDirections.actionGlobalWebView(url, title)
    }
}
