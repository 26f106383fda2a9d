/*
 * Calls the splash view model's config-fetched handler twice with a finished, successful task, and
 * reads the action posted each time. The first call runs with no token in the store and the second
 * after one is saved. Both calls share one store and one header provider, so the saved token is
 * the only thing that changes between the sign-up and the dashboard outcome.
 */
package com.velrano.reefmobile.presentation.splash

import android.os.Looper
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** After the remote config, the app opens sign-up without a stored session and the dashboard with one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SplashViewModelTest {

    @Test
    fun storedSessionDecidesBetweenSignUpAndDashboard() {
        val context = RuntimeEnvironment.getApplication()
        val store = AppPreferences(context, Gson(), Decryptor())
        val remoteConfig = RemoteConfigImpl(context)
        val variant = DefaultBuildVariantConfig(remoteConfig)
        val session = HeaderProvider(store, variant)
        val viewModel = SplashViewModel(session, store, remoteConfig, variant, context)

        // Tasks.forResult gives a task that has already completed successfully, so the handler
        // runs at once without a real fetch.
        SplashViewModel.onConfigFetched(viewModel, session, Tasks.forResult(true))
        // Idling delivers the action the handler posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SplashActions.OPEN_SIGN_UP, viewModel.action.value?.action)

        // The token is written to the same store the header provider reads, and this is the only
        // change before the second call.
        store.saveJwtToken("eyJ.token.sig")
        SplashViewModel.onConfigFetched(viewModel, session, Tasks.forResult(true))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SplashActions.OPEN_DASHBOARD, viewModel.action.value?.action)
    }
}
