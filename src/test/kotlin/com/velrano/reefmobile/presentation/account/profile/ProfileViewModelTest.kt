/*
 * Checks that ProfileViewModel shows the consumer saved in AppPreferences: the email as stored and
 * the phone in national format. No backend rule runs, so the values come from the store, and the
 * main looper is idled after construction so posted values land.
 */
package com.velrano.reefmobile.presentation.account.profile

import android.os.Looper
import app.data.SecondaryApiHolder
import app.graphql.ConsumerUserData
import app.graphql.ConsumerUserDataData
import app.model2.Consumer
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import app.usecase.ConsumerUserDataUseCase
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

/** The profile shows the stored account's email and its number in the national format. */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {

    @Test
    fun theStoredAccountIsShownWithItsNumberFormatted() {
        val context = RuntimeEnvironment.getApplication()
        val store = AppPreferences(context, Gson(), Decryptor())
        // The consumer carries 13055550101 in one number field and 3055550101 in another; the
        // profile is expected to show the ten-digit one.
        store.saveConsumer(Consumer(ConsumerUserDataData(ConsumerUserData("ConsumerUserData", "u1", "u1", "13055550101",
            null, null, "driver@example.com", "3055550101", false, null, null, null))))
        val headers = HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(context)))

        val viewModel = ProfileViewModel(store, ConsumerUserDataUseCase(SecondaryApiHolder(headers)))
        // Values the view model posts to the main thread only land once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("driver@example.com", viewModel.emailLive.value)
        // 3055550101 is grouped as (305) 555-0101.
        assertEquals("(305) 555-0101", viewModel.phoneLive.value)
        assertEquals("3055550101", viewModel.consumer!!.phoneNumber)
    }
}
