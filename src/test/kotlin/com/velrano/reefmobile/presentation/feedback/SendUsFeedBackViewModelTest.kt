/*
 * Checks that SendUsFeedBackViewModel turns each feedback topic into a mail event carrying
 * support's address and the topic's title, and turns general feedback into a navigation event
 * carrying the feedback page's URL and title. A stub RemoteConfig supplies both values. Each
 * LiveData emission is recorded in a list, so the order of the three calls must match the order in
 * the expected lists.
 */
package com.velrano.reefmobile.presentation.feedback

import com.velrano.reefmobile.presentation.help.contact.ContactUsViewModel
import config.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A feedback topic becomes a mail to support about it; general feedback opens the feedback page. */
@RunWith(RobolectricTestRunner::class)
class SendUsFeedBackViewModelTest {

    /**
     * Only the two mapped keys give a value; any other key reads as an empty string, and ints and
     * booleans always read as 0 and false.
     */
    private val config = object : RemoteConfig {
        val values = mapOf(ContactUsViewModel.KEY_CONTACT_EMAIL to "help@example.com", "KEY_RM2_COMMON_FEEDBACK_URL" to "http://127.0.0.1:8765/pages/feedback")
        override fun getString(key: String) = values[key] ?: ""
        override fun getInt(key: String) = 0
        override fun getBoolean(key: String) = false
    }

    @Test
    fun topicsMailSupportAndFeedbackOpensThePage() {
        val viewModel = SendUsFeedBackViewModel(config)
        val mails = mutableListOf<Pair<String, String>>()
        val pages = mutableListOf<Pair<String, String>>()
        // Observers are attached before any call, because LiveData hands a late observer only its
        // latest value and the first mail would be lost.
        viewModel.mailToLive.observeForever { mails += it }
        viewModel.navigateToUrlLive.observeForever { pages += it.url to it.title }

        viewModel.sendReportFeedBack()
        viewModel.sendAskAQuestionFeedBack()
        viewModel.onSendUsFeedBackSelected()

        assertEquals(listOf("help@example.com" to "Report an issue", "help@example.com" to "Ask a question"), mails)
        assertEquals(listOf("http://127.0.0.1:8765/pages/feedback" to "Send us feedback"), pages)
    }
}
