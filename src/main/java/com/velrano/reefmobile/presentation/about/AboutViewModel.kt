/*
 * Turns EULA and privacy selections into web-view navigation events. Each event pairs a URL from
 * remote config with a localized page title.
 */
package com.velrano.reefmobile.presentation.about

import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseViewModel
import com.velrano.reefmobile.presentation.webview.WebArgs
import config.RemoteConfig
import config.RemoteConfigImpl
import app.events.SingleEventLiveData
import app.util2.getStringRes

/**
 * The casts to RemoteConfigImpl throw ClassCastException if the supplied RemoteConfig is a
 * different implementation.
 */
class AboutViewModel(
    private val remoteConfig: RemoteConfig
) : BaseViewModel<Void>() {

    /**
     * Both handlers publish to this one stream, and the fragment opens whatever WebArgs it
     * receives.
     */
    val navigateToUrlLive = SingleEventLiveData<WebArgs>()

    fun onEulaSelected() {
        navigateToUrlLive.setValue(
            WebArgs(
                (remoteConfig as RemoteConfigImpl).getString("KEY_RM2_COMMON_EULA_PAGE_URL"),
                getStringRes(R.string.about_end_user_license_agreement)
            )
        )
    }

    /**
     * Follows the same flow as onEulaSelected, differing only in the remote-config key and the
     * title string.
     */
    fun onPrivacySelected() {
        navigateToUrlLive.setValue(
            WebArgs(
                (remoteConfig as RemoteConfigImpl).getString("KEY_RM2_COMMON_PRIVACY_POLICY_PAGE_URL"),
                getStringRes(R.string.about_privacy_notice)
            )
        )
    }
}
