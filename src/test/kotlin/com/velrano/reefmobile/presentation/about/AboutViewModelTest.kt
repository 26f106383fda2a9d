/*
 * Checks that AboutViewModel turns each link choice into a WebArgs value on navigateToUrlLive,
 * holding an address built from the remote settings and the page's title. The view model is built
 * only after the remote settings report their defaults.
 */
package com.velrano.reefmobile.presentation.about

import app.util2.ApiConstants
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velrano.reefmobile.presentation.webview.WebArgs
import config.RemoteConfigImpl
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** About's links open the agreement and the privacy notice at the addresses the remote settings give. */
@RunWith(RobolectricTestRunner::class)
class AboutViewModelTest {

    @Test
    fun theLinksOpenTheConfiguredPages() {
        val remoteConfig = RemoteConfigImpl(RuntimeEnvironment.getApplication())
        // Polls every 10 ms until the EULA key's value comes from the default source, so the view
        // model reads settled values; nothing bounds this wait.
        while (FirebaseRemoteConfig.getInstance().getValue("KEY_RM2_COMMON_EULA_PAGE_URL").source !=
            FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT) Thread.sleep(10)
        val viewModel = AboutViewModel(remoteConfig)

        viewModel.onEulaSelected()
        assertEquals(WebArgs(URI(ApiConstants.GRAPHQL_URL).resolve("/pages/eula").toString(), "End User License Agreement"), viewModel.navigateToUrlLive.value)
        viewModel.onPrivacySelected()
        assertEquals(WebArgs(URI(ApiConstants.GRAPHQL_URL).resolve("/pages/privacy").toString(), "Privacy Notice"), viewModel.navigateToUrlLive.value)
    }
}
