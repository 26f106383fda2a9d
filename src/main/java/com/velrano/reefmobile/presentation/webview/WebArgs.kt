/*
 * Holds a page address and its title as one immutable value pair.
 */
package com.velrano.reefmobile.presentation.webview

data class WebArgs (
        val url: String,
        val title: String
) {

}
