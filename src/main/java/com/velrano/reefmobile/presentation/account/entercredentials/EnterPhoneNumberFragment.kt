/*
 * Collects the user's phone number as the first step of signing in or creating an account. The
 * view model supplies the country list, a phone-validity flag and action codes; the fragment feeds
 * the country spinner, shows the error text and toggles the next button from the validity flag. On
 * an action code it morphs the next button into a loading circle and, once that finishes,
 * navigates to the email screen or the verification-code screen. The action bar stays hidden from
 * onStart until onStop, and a link in the description opens the contact-us screen.
 */
package com.velrano.reefmobile.presentation.account.entercredentials

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.entercredentials.adapter.CountryPickerAdapter
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.utils.customviews.LoadingButton
import app.databinding.FragmentEnterPhoneNumberBinding
import app.util2.hideKeyboard
import app.util2.observeLiveData
import javax.inject.Inject
import navigation.EnterPhoneNumberFragmentArgs

/**
 * Fragment to Collect User's Phone Number as first step in signing in / creating account
 * */
class EnterPhoneNumberFragment :
    BaseFragment<FragmentEnterPhoneNumberBinding, EnterPhoneNumberViewModel>() {

    companion object {
        /**
         * Fixed character offsets into the contact-support string: the link covers characters 20
         * to 34, since the end is exclusive. Every translation must place the link text there, and
         * one shorter than 35 characters makes setSpan throw.
         */
        private const val SPAN_CONTACT_START = 20
        private const val SPAN_CONTACT_END = 35
    }

    /**
     * Read lazily from the navigation arguments; only canCreateAccount is used, in onViewCreated.
     */
    private val args by navArgs<EnterPhoneNumberFragmentArgs>()

    @Inject
    lateinit var adapter: CountryPickerAdapter


    override fun provideLayoutId() = R.layout.fragment_enter_phone_number

    override fun provideViewModelClass(): Class<EnterPhoneNumberViewModel> =
        EnterPhoneNumberViewModel::class.java

    override fun startLoading() {
        binding.nextButton.morphToCircle()
    }

    /**
     * The action is not run immediately; it is handed to the button's runAfterDelay.
     */
    override fun finishLoadingWithAction(action: () -> Unit) {
        binding.nextButton.runAfterDelay(action)
    }

    override fun onStart() {
        // Hidden here and shown again in onStop, so screens reached afterwards get their action
        // bar back.
        super.onStart()
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
        // Throws if the fragment is not attached to a context
        requireContext()
    }

    override fun onStop() {
        super.onStop()
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is set only when the spinner has none, so an existing adapter is not
        // replaced.
        if(binding.countrySpinner.adapter == null) binding.countrySpinner.adapter = adapter
        adapter.displayCountryFlag = true

        setupScroll()
        setupObservers()
        setupSupportLink()

        // The flag is the inverse of the argument: canCreateAccount = false gives skipEmail =
        // true.
        viewModel.skipEmail = !args.canCreateAccount

        trackAnalyticsScreenView("Auth", "EnterPhone")
    }

    private fun setupSupportLink() {
        val spannedText = SpannableString(getString(R.string.enter_credentials_contact_support))
        // The span navigates to contact-us with all three arguments null, and updateDrawState
        // draws it in the link color without an underline.
        spannedText.setSpan(object: ClickableSpan() {
            override fun onClick(widget: View) {
                findNavController().navigate(
                    EnterPhoneNumberFragmentDirections.actionEnterPhoneNumberFragmentToContactUsFragment(
                        null, null, null
                    )
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(requireContext(), R.color.textLinkColor)
                ds.isUnderlineText = false
            }
        }, SPAN_CONTACT_START, SPAN_CONTACT_END, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.descriptionText.apply {
            text = spannedText
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun observeAction() {
        observeLiveData(viewModel.action) {
            action ->
            when (action.action) {
                // The !! operators require the phone and country LiveData to hold values when this
                // action arrives; a null value would crash inside the delayed action.
                EnterPhoneNumberViewModel.EnterCredentialsActionCode.USER_GO_TO_EMAIL -> {
                    startLoading()
                    finishLoadingWithAction {
                        onContinueSignUpClicked(
                            viewModel.phoneNumberLive.value!!,
                            viewModel.selectedCountryLive.value!!.phoneCode
                        )
                    }
                }
                // Passes the view model's email and session along, so the email screen is skipped.
                EnterPhoneNumberViewModel.EnterCredentialsActionCode.USER_GO_TO_CODE -> {
                    startLoading()
                    finishLoadingWithAction {
                        //Skip To Code Screen (With Phone, Calling Code, Email And Session)
                        onDisplayCodeScreen(
                            viewModel.phoneNumberLive.value!!,
                            viewModel.selectedCountryLive.value!!.phoneCode,
                            viewModel.userEmail,
                            viewModel.userSession
                        )
                    }
                }
                // Only hides the keyboard and starts the loading animation; no navigation happens
                // for this code.
                EnterPhoneNumberViewModel.EnterCredentialsActionCode.CLICK_SIGN_UP -> {
                    hideKeyboard(binding.phoneInput)
                    startLoading()
                }
                else -> {}
            }
        }
    }

    fun onContinueSignUpClicked(phoneNumber: String, callingCode: String) {
        findNavController().navigate(EnterPhoneNumberFragmentDirections.actionEnterPhoneNumberFragmentToEnterEmailFragment(phoneNumber, callingCode))
    }

    fun onDisplayCodeScreen(phoneNumber: String, callingCode: String, email: String, session: String) {
        findNavController().navigate(EnterPhoneNumberFragmentDirections.actionEnterPhoneNumberFragmentToVerificationCodeFragment(phoneNumber, callingCode, email, session))
    }

    private fun setupObservers() {
        observeLiveData(viewModel.countriesListLive) {
            adapter.dataSource = it
        }
        // Despite its name, phoneErrorLive emits true for a valid number. A true value clears the
        // error and enables the button in the accent color; a false value shows the error text and
        // disables the button in the disabled color.
        observeLiveData(viewModel.phoneErrorLive) { isPhoneValid ->
            binding.phoneLayout.error = if (!isPhoneValid) {
                getString(R.string.enter_credentials_phone_number_error)
            } else {
                null
            }

            binding.nextButton.apply {
                isEnabled = isPhoneValid
                if(isPhoneValid) setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorAccentSecondary))
                else setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhiteDisabled))
            }
        }

        observeAction()

        // Tapping anywhere on the background dismisses the keyboard.
        binding.rootLayout.setOnClickListener { hideKeyboard(binding.phoneInput) }
    }

    private fun setupScroll() {
        binding.apply {
            // After layout the container scrolls to its bottom, so the lower content starts in
            // view.
            scrollContainer.doOnLayout {
                binding.scrollContainer.fullScroll(View.FOCUS_DOWN)
            }

            // When the phone field gains focus, the container scrolls so the field stays visible
            // above the keyboard.
            phoneInput.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    scrollContainer.scrollToDescendant(view)
                }
            }
        }
    }
}
