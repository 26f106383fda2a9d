/*
 * Checks that ContactUsViewModel reads the support e-mail and phone from remote config through its
 * own key constants, and emits each on its own LiveData when that item is selected. Each stream is
 * collected into a list, so the asserts also show that each tap emits exactly once and only on its
 * own stream.
 */
package com.velrano.reefmobile.presentation.help.contact

import config.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The contact screen shows support's address and number from remote config, and a tap hands that one on. */
@RunWith(RobolectricTestRunner::class)
class ContactUsViewModelTest {

    private val config = object : RemoteConfig {
        val values = mapOf(ContactUsViewModel.KEY_CONTACT_EMAIL to "help@example.com", ContactUsViewModel.KEY_CONTACT_PHONE to "+1 800 555 0199")
        // Keys outside the map read as an empty string.
        override fun getString(key: String) = values[key] ?: ""
        override fun getInt(key: String) = 0
        override fun getBoolean(key: String) = false
    }

    @Test
    fun tapsOnAddressAndNumberAskForMailAndDialer() {
        val viewModel = ContactUsViewModel(config)
        val mails = mutableListOf<String>()
        val calls = mutableListOf<String>()
        viewModel.mailToLive.observeForever { mails += it }
        viewModel.callToPhoneLive.observeForever { calls += it }

        viewModel.onMailSelected()
        viewModel.onPhoneSelected()

        assertEquals(listOf("help@example.com"), mails)
        assertEquals(listOf("+1 800 555 0199"), calls)
    }
}
