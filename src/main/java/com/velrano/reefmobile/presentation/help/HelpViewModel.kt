/*
 * Turns help-menu taps into web-page navigation events. Each handler logs a content-selection
 * analytics event and reads a URL from remote config. It pairs the URL with a localized title and
 * posts the resulting WebArgs to navigateToUrlLive for the screen to act on.
 */
package com.velrano.reefmobile.presentation.help

import app.util2.getStringRes
import config.RemoteConfig
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseViewModel
import com.velrano.reefmobile.presentation.webview.WebArgs
import app.analytics.FirebaseAnalyticsTracker
import app.events.SingleEventLiveData

class HelpViewModel(
    private val remoteConfig: RemoteConfig, private val analyticsEvent: FirebaseAnalyticsTracker
) : BaseViewModel<Nothing>() {

    val navigateToUrlLive = SingleEventLiveData<WebArgs>()

    fun onFaqsSelected() {
        analyticsEvent.logContentSelected("help_faq")
        // The URL is passed on unchecked, exactly as remote config returns it.
        val url = remoteConfig.getString("KEY_RM2_COMMON_HELP_PAGE_URL")
        val title = getStringRes(R.string.help_faqs)
        navigateToUrlLive.value = WebArgs(url, title)
    }

    fun onSendUsFeedBackSelected() {
        analyticsEvent.logContentSelected("help_feedback")
        val url = remoteConfig.getString("KEY_RM2_COMMON_FEEDBACK_URL")
        val title = getStringRes(R.string.send_us_feedback)
        navigateToUrlLive.value = WebArgs(url, title)
    }
}
