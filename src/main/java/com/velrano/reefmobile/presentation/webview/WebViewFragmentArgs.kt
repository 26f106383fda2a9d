/*
 * Carries the web view screen's url and title to and from a Bundle or a SavedStateHandle under the
 * keys url and title; the writers and the readers use the same keys, so a round trip through
 * either form gives back equal arguments.
 */
package com.velrano.reefmobile.presentation.webview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The page to show and the toolbar's title, under the keys MainActivity.showWebView and the global
 * web view action put them.
 */
data class WebViewFragmentArgs(
    val url: String,
    val title: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("url", this.url)
        result.set("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            // Both values go through required, so a missing or null url fails before title is
            // looked at.
            return WebViewFragmentArgs(required(bundle.getString("url"), "url", bundle.containsKey("url")),
                required(bundle.getString("title"), "title", bundle.containsKey("title")))
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewFragmentArgs =
            WebViewFragmentArgs(required(savedStateHandle.get<String?>("url"), "url", savedStateHandle.contains("url")),
                required(savedStateHandle.get<String?>("title"), "title", savedStateHandle.contains("title")))

        /** Both arguments are required and non-null, as in the other generated arguments. */
        private fun required(value: String?, name: String, present: Boolean): String {
            // Presence is checked before nullness: a bundle without the key gets this message,
            // while one holding the key mapped to null gets the next one.
            if (!present) throw IllegalArgumentException("Required argument \"$name\" is missing and does not have an android:defaultValue")
            return value ?: throw IllegalArgumentException("Argument \"$name\" is marked as non-null but was passed a null value.")
        }
    }
}
