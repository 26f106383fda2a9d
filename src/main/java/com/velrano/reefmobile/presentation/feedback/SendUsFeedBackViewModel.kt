package com.velrano.reefmobile.presentation.feedback

import app.events.SingleEventLiveData
import app.util2.getStringRes
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseViewModel
import com.velrano.reefmobile.presentation.help.contact.ContactUsViewModel
import com.velrano.reefmobile.presentation.webview.WebArgs
import config.RemoteConfig

/**
 * The feedback choices: reporting an issue, requesting a feature or asking a question opens a mail
 * to support with that topic as its subject; general feedback opens the feedback page.
 */
class SendUsFeedBackViewModel(private val remoteConfig: RemoteConfig) : BaseViewModel<Nothing>() {

    /** The support address and the subject of the mail to write. */
    val mailToLive = SingleEventLiveData<Pair<String, String>>()

    val navigateToUrlLive = SingleEventLiveData<WebArgs>()

    fun sendReportFeedBack() = mailAbout(R.string.feedback_report_an_issue)

    fun sendRequestFeatureFeedBack() = mailAbout(R.string.feedback_request_a_feature)

    fun sendAskAQuestionFeedBack() = mailAbout(R.string.feedback_ask_a_question)

    /** Read from remote config on every tap, like the help screen's feedback link. */
    fun onSendUsFeedBackSelected() {
        navigateToUrlLive.value = WebArgs(remoteConfig.getString("KEY_RM2_COMMON_FEEDBACK_URL"), getStringRes(R.string.send_us_feedback))
    }

    private fun mailAbout(topic: Int) {
        mailToLive.value = remoteConfig.getString(ContactUsViewModel.KEY_CONTACT_EMAIL) to getStringRes(topic)
    }
}
