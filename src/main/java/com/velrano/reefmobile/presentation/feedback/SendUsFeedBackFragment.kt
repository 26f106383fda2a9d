/*
 * Observes the view model's two one-shot events and records each as an analytics select-content
 * event first. A mail event becomes an ACTION_SENDTO intent to the support address, with the
 * subject prefixed by the app's long name and the body built by buildContactUsAppInfo. A URL event
 * opens the host's web view with the page's address and title.
 */
package com.velrano.reefmobile.presentation.feedback

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.net.toUri
import app.databinding.NotificationBinding
import app.util2.buildContactUsAppInfo
import app.util2.observeLiveData
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment

/**
 * The drawer's feedback screen: a topic opens the mail app on a message to support about it, and
 * general feedback opens the feedback page in the in-app web view.
 */
class SendUsFeedBackFragment : BaseFragment<NotificationBinding, SendUsFeedBackViewModel>() {

    override fun provideLayoutId(): Int = R.layout.fragment_send_us_feedback

    override fun provideViewModelClass(): Class<SendUsFeedBackViewModel> = SendUsFeedBackViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarWithTitle(getString(R.string.send_us_feedback))
        setupObservers()
    }

    private fun setupObservers() {
        observeLiveData(viewModel.mailToLive) { (address, topic) ->
            trackAnalyticsSelectContent("feedback_email")
            // A mailto: URI with no address restricts the target to mail apps; the recipient goes
            // in EXTRA_EMAIL as an array, which the intent API requires.
            val intent = Intent(Intent.ACTION_SENDTO, "mailto:".toUri()).apply {
                putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
                putExtra(Intent.EXTRA_SUBJECT, "${getString(R.string.contact_us_app_name_long)}: $topic")
                putExtra(Intent.EXTRA_TEXT, buildContactUsAppInfo(requireContext()))
            }
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(requireContext(), getString(R.string.about_url_error), Toast.LENGTH_SHORT).show()
            }
        }
        observeLiveData(viewModel.navigateToUrlLive) {
            trackAnalyticsSelectContent("feedback_page")
            // Nothing opens when mainActivity is null.
            mainActivity?.showWebView(it.url, it.title)
        }
    }
}
