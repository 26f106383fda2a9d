package com.velrano.reefmobile.presentation.account.entercredentials

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.presentation.main.MainActivity
import com.velrano.reefmobile.presentation.main.MainViewModel
import com.velrano.reefmobile.utils.customviews.LoadingButton
import app.databinding.EnterEmailBinding
import app.util2.hideKeyboard
import app.util2.observeLiveData
import app.util2.setClickableSpan
import app.util2.showSnackbar

/**
 * Sign-up step that collects the email. Phone number and calling code arrive as navigation args,
 * and all of them are forwarded to verification once sign-up succeeds.
 */
class EnterEmailFragment : BaseFragment<EnterEmailBinding, EnterEmailViewModel>() {

    private val args: EnterEmailFragmentArgs by navArgs()

    private val mainSharedViewModel: MainViewModel by activityViewModels()

    override fun provideLayoutId(): Int = R.layout.fragment_enter_email

    override fun provideViewModelClass(): Class<EnterEmailViewModel> = EnterEmailViewModel::class.java

    // Observers /////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private fun observeOtpCode() =
        observeLiveData(viewModel.getOtpCodeMessageLive()) { otpCode ->
            otpCode?.let {
                view?.let {
                    // The code stays visible for 10000 ms; nothing is shown once the fragment has
                    // no view.
                    showSnackbar(it, getString(R.string.otp_code, otpCode), 10000)
                }
            }
        }

    /**
     * A true value means the email is valid, so the field error is cleared.
     */
    private fun observeEmailError() =
        observeLiveData(viewModel.getEmailErrorLive()) { emailErrorValid ->
            binding.emailLayout.error =
                if (emailErrorValid) null else getString(R.string.enter_credentials_email_error)
        }

    private fun observeAction() =
        observeLiveData(viewModel.action) { action ->
            when (action.action) {
                // The keyboard is hidden before the button morphs into its loading circle.
                EnterEmailViewModel.EnterCredentialsActionCode.CLICK_SIGN_UP -> {
                    hideKeyboard(binding.etEmailAddress)
                    startLoading()
                }
                // Navigation goes through LoadingButton.runAfterDelay, not straight away, so the
                // button can leave its loading state first.
                EnterEmailViewModel.EnterCredentialsActionCode.USER_SIGNED_UP -> finishLoadingWithAction {
                    onContinueSignUpClicked(
                        viewModel.getPhoneNumberLive().value,
                        viewModel.getCallingCodeLive().value,
                        viewModel.getEmailAddressLive().value,
                        viewModel.session
                    )
                }
                // On error, loading ends and no further action follows.
                EnterEmailViewModel.EnterCredentialsActionCode.USER_ERROR -> finishLoadingWithAction { }
                else -> {}
            }
        }

    /**
     * If no activity can open the URL, a short toast is shown instead.
     */
    private fun observeNavigationToUrl() =
        observeLiveData(viewModel.getNavigateToUrlLive()) { webArgs ->
            try { (mainActivity as MainActivity).showWebView(webArgs.url, webArgs.title) }
            catch (e: ActivityNotFoundException) { Toast.makeText(requireContext(), getString(R.string.about_url_error), Toast.LENGTH_SHORT).show() }
        }

    // Actions ////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private fun onContinueSignUpClicked(
        phoneNumber: String?,
        callingCode: String?,
        email: String?,
        session: String?
    ) {
        trackAnalyticsEvent("sign_up", "signup", mapOf(
            "sign_up_method" to "email",
            "email" to viewModel.getEmailAddressLive().value!!,
            "source" to "organic"
        ))

        // The sign-up event above fires either way. Navigation happens only when phone, calling
        // code and email are all non-blank; session may be null.
        if (!phoneNumber.isNullOrBlank() && !callingCode.isNullOrBlank() && !email.isNullOrBlank()) {
            val direction =
                EnterEmailFragmentDirections.actionEnterEmailFragmentToVerificationCodeFragment(
                    phoneNumber,
                    callingCode,
                    email,
                    session ?: ""
                )
            findNavController().navigate(direction)
        }
    }

    // User Interface /////////////////////////////////////////////////////////////////////////////////////////////////////

    private fun setAgreementsLinks() {
        val builder = SpannableStringBuilder(getString(R.string.enter_credentials_licence_agreement_label))

        setClickableSpan(
            builder,
            getString(R.string.enter_credentials_licence_agreement_label_clickable)
        ) {
            viewModel.licenceAgreementLinks()
        }

        val privacyString = getString(R.string.enter_credentials_privacy_label)
        // The privacy text is appended after the licence label, so its clickable span covers the
        // end of the builder.
        builder.append(privacyString)

        setClickableSpan(builder, privacyString) {
            viewModel.privacyLinks()
        }

        // Without LinkMovementMethod the clickable spans would not receive taps.
        binding.errorText.movementMethod = LinkMovementMethod.getInstance()
        binding.errorText.setText(builder, TextView.BufferType.SPANNABLE)
    }

    private fun setupObservers() {

        // Observers
        observeEmailError()
        observeAction()
        observeOtpCode()
        observeNavigationToUrl()

        // Actions
        binding.rootLayout.setOnClickListener {
            hideKeyboard(binding.etEmailAddress)
        }

        binding.termsCheckBox.setOnClickListener {
            hideKeyboard(binding.etEmailAddress)
        }
    }

    // Override fun /////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun startLoading() {
        binding.submitButton.morphToCircle()
    }

    override fun finishLoadingWithAction(action: () -> Unit) {
        LoadingButton.runAfterDelay(binding.submitButton, action)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The email is copied to the activity-scoped view model so it outlives this fragment;
        // onViewCreated reads it back.
        mainSharedViewModel.getEmail().value = viewModel.getEmailAddressLive().value
    }

    override fun onPause() {
        super.onPause()
        // Keeps the soft keyboard from staying open over the next screen.
        hideKeyboard(binding.etEmailAddress)
    }

    // Lifecycle /////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        setupToolbarWithTitle("")
        setAgreementsLinks()

        viewModel.setPhoneNumberArgs(args.phoneNumber, args.callingCode)
        setupObservers()
        // Restores the email saved to the shared view model in onDestroy.
        viewModel.getEmailAddressLive().value = mainSharedViewModel.getEmail().value.toString()

        trackAnalyticsScreenView("Auth", "EnterEmail")
    }
}
