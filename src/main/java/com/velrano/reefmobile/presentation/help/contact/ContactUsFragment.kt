/*
 * Shows the contact screen and turns view-model events into external intents. An address from
 * mailToLive opens a mail composer prefilled from the navigation arguments, and a number from
 * callToPhoneLive opens the dialer. Observers are registered in onViewCreated, then the activity
 * toolbar is shown and titled. Each launch logs an analytics event first and shows a short toast
 * if no app can handle the intent.
 */
package com.velrano.reefmobile.presentation.help.contact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.net.toUri
import androidx.navigation.fragment.navArgs
import app.databinding.DetailBaseBinding
import app.util2.buildContactUsAppInfo
import app.util2.getStringRes
import app.util2.observeLiveData
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.presentation.main.MainActivity
import java.lang.reflect.InvocationTargetException

class ContactUsFragment :
        BaseFragment<DetailBaseBinding, ContactUsViewModel>() {

    /**
     * The delegate builds the arguments lazily from the fragment's arguments on first access. A
     * required key missing there throws IllegalArgumentException at that point, not at creation.
     */
    private val args: ContactUsFragmentArgs by navArgs()

    private fun setupObservers() {

        viewModel.mailToLive
            .observe(viewLifecycleOwner) { mail ->
                trackAnalyticsSelectContent("contactus_email")
                // ACTION_SENDTO with mailto: data targets mail apps. EXTRA_EMAIL expects a string
                // array, hence the arrayOf wrapper around the single address.
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    type = "text/plain"
                    data = "mailto:".toUri()
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(mail))
                    try {
                        // The body and the subject are each added only when their driving argument
                        // is non-empty. An empty reason leaves the subject out entirely.
                        if (!args.mainMessage.isNullOrEmpty()) {
                            putExtra(
                                Intent.EXTRA_TEXT,
                                getEmailText(requireContext())
                            )
                        }
                        if (!args.reasonForContacting.isNullOrEmpty()) {
                            putExtra(
                                Intent.EXTRA_SUBJECT,
                                getEmailSubject()
                            )
                        }
                    } catch (e: InvocationTargetException) {
                        // Not expected to be thrown here
                    }
                }

                // startActivity throws ActivityNotFoundException when nothing can handle the
                // intent. It is caught here, so the fragment shows a toast instead of crashing.
                try {
                    startActivity(intent)
                } catch (e: android.content.ActivityNotFoundException) {
                    Toast.makeText(
                        requireContext(), getString(R.string.about_url_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        observeLiveData(viewModel.callToPhoneLive) { phoneNumber ->
            trackAnalyticsSelectContent("contactus_phone")
            val intent = Intent(Intent.ACTION_DIAL).apply {
                // The number is placed straight into a tel: URI. ACTION_DIAL only pre-fills the
                // dialer and does not place the call.
                data = "tel:$phoneNumber".toUri()
            }
            try {
                startActivity(intent)
            } catch (e: android.content.ActivityNotFoundException) {
                Toast.makeText(
                    requireContext(), getString(R.string.about_url_error), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun setupToolbar() {
        // mainActivity and its toolbar are reached through safe calls, so with no host activity of
        // that type this setup is skipped.
        mainActivity?.toolbar?.visibility = View.VISIBLE
        mainActivity?.toolbar?.let { toolbar ->
            toolbar.title =
                toolbar.context.getString(R.string.contact_us_title)
            toolbar.navigationIcon = toolbar.resources.getDrawable(R.drawable.ic_arrow_left)
        }
    }

    /**
     * Gives, for example, "<long app name>: Billing" when reasonForContacting is "Billing".
     */
    private fun getEmailSubject(): String {
        return buildString {
            append(
                getStringRes(R.string.contact_us_app_name_long),
                ": ",
                args.reasonForContacting,
            )
        }
    }

    /**
     * Assembles the body in this order: the header immediately followed by mainSentence with no
     * separator, a blank line, the device and app info, a blank line, then mainMessage.
     */
    private fun getEmailText(context: Context): String {
        return buildString {
            append(
                getStringRes(R.string.contact_us_email_header),
                args.mainSentence,
                "\n\n",
                buildContactUsAppInfo(context),
                "\n\n",
                args.mainMessage,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here because viewLifecycleOwner only exists once the view has been created.
        // Observers tied to it stop when the view is destroyed.
        setupObservers()
        setupToolbar()
    }

    override fun provideLayoutId(): Int = R.layout.fragment_contact_us
    override fun provideViewModelClass(): Class<ContactUsViewModel> = ContactUsViewModel::class.java
}
