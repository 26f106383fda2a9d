/*
 * Shows the consumer's phone number and a help line whose short link opens the help screen. The
 * phone number comes from the navigation argument. onViewCreated configures three parts in order:
 * the host MainActivity toolbar, the clickable help text, and the phone number. Number formatting
 * always uses US rules.
 */
package com.velrano.reefmobile.presentation.account.phone

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.DualTextBinding
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.presentation.main.MainActivity
import com.velrano.reef.mobile.R

class MobilePhoneFragment : BaseFragment<DualTextBinding, MobilePhoneViewModel>() {

    companion object {
        // Character range of the clickable help link within the help text
        private const val SPAN_HELP_START = 29
        private const val SPAN_HELP_END = 33

        private const val DEFAULT_COUNTRY_ISO = "US"
    }

    override fun provideLayoutId(): Int = R.layout.fragment_mobile_phone

    override fun provideViewModelClass(): Class<MobilePhoneViewModel> = MobilePhoneViewModel::class.java

    private val args: MobilePhoneFragmentArgs by navArgs()

    private fun setupPhoneNumber() {
        // The "US" region is hard-coded here, so numbers are formatted by US rules whatever their
        // origin.
        binding.textSecond.text = PhoneNumberUtils.formatNumber(args.consumer.phoneNumber, "US")
    }

    private fun setupSupportLink() {
        val helpLink = SpannableString(getString(R.string.mobile_phone_help))
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Navigates with the default isFromSideMenu value of false.
                findNavController().navigate(MobilePhoneFragmentDirections.actionMobilePhoneFragmentToHelpFragment())
            }

            // Paints the link in the accent color and removes the default underline that
            // ClickableSpan would draw.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.colorAccent)
                ds.isUnderlineText = false
            }
        }
        // The span covers characters 29 through 32 because the end index is exclusive. If the
        // string resource is shorter than 33 characters, setSpan throws.
        helpLink.setSpan(clickableSpan, SPAN_HELP_START, SPAN_HELP_END, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.textFirst.text = helpLink
        // Without LinkMovementMethod, taps on the span would never reach onClick.
        binding.textFirst.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupToolbar() {
        (activity as MainActivity).toolbar.run {
            title = context.getString(R.string.mobile_phone_title)
            navigationIcon = resources.getDrawable(R.drawable.ic_arrow_left)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupSupportLink()
        setupPhoneNumber()
    }
}
