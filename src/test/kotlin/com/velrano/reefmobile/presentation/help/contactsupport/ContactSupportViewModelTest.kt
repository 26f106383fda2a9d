/*
 * Checks that ContactSupportViewModel withholds the e-mail action until an issue type is chosen,
 * setting an error flag instead. It also checks that after the phone option is picked, the same
 * button emits a call. In sequence, a press with no type sets the error and emits nothing, a press
 * after choosing a type emits SEND_EMAIL, the phone option relabels the button "Call support", and
 * the next press emits CALL.
 */
package com.velrano.reefmobile.presentation.help.contactsupport

import app.preferences.AppPreferences
import com.google.gson.Gson
import com.velrano.reef.mobile.R
import config.RemoteConfig
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The support sheet sends an e-mail only about a chosen type of issue; a call needs none. */
@RunWith(RobolectricTestRunner::class)
class ContactSupportViewModelTest {

    /**
     * Every key reads as an empty string, 0 or false, so nothing in remote config steers the
     * outcome.
     */
    private val config = object : RemoteConfig {
        override fun getString(key: String) = ""
        override fun getInt(key: String) = 0
        override fun getBoolean(key: String) = false
    }

    @Test
    fun emailWaitsForTheIssueTypeAndPhoneCallsAtOnce() {
        val viewModel = ContactSupportViewModel(config, AppPreferences(RuntimeEnvironment.getApplication(), Gson(), Decryptor()))
        val actions = mutableListOf<Any?>()
        // Only the action part of each event is kept, so the final assert compares enum values in
        // emission order.
        viewModel.action.observeForever { actions += it.action }

        viewModel.onClickEvent(R.id.btn_contact_support)
        assertTrue(viewModel.showContactSupportError.value!!)
        assertEquals(emptyList<Any?>(), actions)

        viewModel.onIssueTypeSelected("Request a refund")
        viewModel.onClickEvent(R.id.btn_contact_support)
        // Pressing the phone option emits no action of its own, since the final list holds only
        // two. It changes what the shared button does and says.
        viewModel.onClickEvent(R.id.btn_contact_phone)
        assertEquals("Call support", viewModel.contactSupportTextLive.value)
        viewModel.onClickEvent(R.id.btn_contact_support)
        assertEquals(listOf(ContactSupportViewModel.ContactSupportAction.SEND_EMAIL, ContactSupportViewModel.ContactSupportAction.CALL), actions)
    }
}
