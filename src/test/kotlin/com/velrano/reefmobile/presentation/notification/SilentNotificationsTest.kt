/*
 * Checks the list of orders whose reminders are silenced. Adding an id twice keeps one entry, in
 * first-added order. A removal is visible through a second AppPreferences built over the same
 * application, so the change is written to stored preferences and is not only held by the first
 * instance.
 */
package com.velrano.reefmobile.presentation.notification

import app.preferences.AppPreferences
import com.google.gson.Gson
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The reminder screen keeps an order's expiry reminder silent until notifications are allowed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SilentNotificationsTest {

    @Test
    fun anOrderIsSilencedOnceAndReleasedAgain() {
        val store = AppPreferences(RuntimeEnvironment.getApplication(), Gson(), Decryptor())
        store addSilentNotification "order-1"
        store addSilentNotification "order-2"
        // Adding order-1 again leaves a single order-1 entry, still ahead of order-2.
        store addSilentNotification "order-1"
        assertEquals(listOf<Any>("order-1", "order-2"), store.temporarySilentNotifications)

        store removeSilentNotification "order-1"
        assertEquals(listOf<Any>("order-2"), AppPreferences(RuntimeEnvironment.getApplication(), Gson(), Decryptor()).temporarySilentNotifications)
    }
}
