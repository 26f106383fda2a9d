/*
 * Builds WebViewFragmentArgs from a plain bundle with url and title keys. It checks the values
 * read and a round trip through a SavedStateHandle, and expects IllegalArgumentException when the
 * url key is missing.
 */
package com.velrano.reefmobile.presentation.webview

import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The in-app web page reads the bundle MainActivity.showWebView builds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebViewFragmentArgsTest {

    @Test
    fun readsTheActivitysBundleAndRefusesOneWithoutUrl() {
        val args = WebViewFragmentArgs.fromBundle(bundleOf("url" to "http://127.0.0.1/pages/help?embedded=1", "title" to "FAQs"))
        assertEquals(WebViewFragmentArgs("http://127.0.0.1/pages/help?embedded=1", "FAQs"), args)
        assertEquals(args, WebViewFragmentArgs.fromSavedStateHandle(args.toSavedStateHandle()))
        // A bundle with only a title is refused, so url is a required argument.
        assertThrows(IllegalArgumentException::class.java) { WebViewFragmentArgs.fromBundle(bundleOf("title" to "FAQs")) }
    }
}
