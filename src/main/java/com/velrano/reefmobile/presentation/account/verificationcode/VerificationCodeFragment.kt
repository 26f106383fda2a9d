/*
 * Drives the phone verification-code screen. It passes the navigation arguments into
 * VerificationCodeViewModel and forwards what the user types in the OTP input to that view model.
 * It reacts to the view model's action events, its resend countdown and its OTP message. Action
 * events switch the continue button between its loading morph and its delayed finish, show an
 * error state or a message, or navigate. On successful verification it records analytics, then
 * goes to the dashboard or the location-permission screen depending on whether fine location
 * permission is already granted.
 */
package com.velrano.reefmobile.presentation.account.verificationcode

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.verificationcode.VerificationCodeViewModel.VerificationCodeActionCode.CLICK_CONTINUE_SIGN_UP
import com.velrano.reefmobile.presentation.account.verificationcode.VerificationCodeViewModel.VerificationCodeActionCode.CLICK_EDIT_PHONE_NUMBER
import com.velrano.reefmobile.presentation.account.verificationcode.VerificationCodeViewModel.VerificationCodeActionCode.CODE_RESENT_SUCCESSFULLY
import com.velrano.reefmobile.presentation.account.verificationcode.VerificationCodeViewModel.VerificationCodeActionCode.USER_VERIFICATION_ERROR
import com.velrano.reefmobile.presentation.account.verificationcode.VerificationCodeViewModel.VerificationCodeActionCode.USER_VERIFICATION_SUCCESSFUL
import com.velrano.reefmobile.presentation.base.BaseFragment
import app.databinding.VerificationCodeBinding
import app.util2.hideKeyboard
import app.util2.observeLiveData
import app.util2.showKeyboard
import app.util2.showSnackbar
import views.OtpListener

class VerificationCodeFragment :
    BaseFragment<VerificationCodeBinding, VerificationCodeViewModel>() {

    override fun provideLayoutId(): Int = R.layout.fragment_verification_code
    override fun provideViewModelClass(): Class<VerificationCodeViewModel> = VerificationCodeViewModel::class.java

    /**
     * Read lazily from the fragment's arguments bundle; VerificationCodeFragmentArgs.fromBundle
     * throws if any of the four values is missing or null.
     */
    private val args by navArgs<VerificationCodeFragmentArgs>()

    // Shows the received OTP code in a snackbar.
    private fun displayOtpCode(otpCode: String?) {
        otpCode?.let {
            // Does nothing when there is no code or the fragment's view is gone, since the
            // snackbar needs a view to attach to.
            view?.let { v -> showSnackbar(v, getString(R.string.otp_code, it), 10000) }
        }
    }

    private fun handleOtpViewCallback() {
        // Tapping the input opens the keyboard and gives it focus.
        binding.otpInput.setOnClickListener {
            showKeyboard(it)
            it.requestFocus()
        }
        // Every interaction re-validates the current, possibly partial, OTP text; only completion
        // also stores the code in verificationCodeLive.
        binding.otpInput.otpListener = object : OtpListener {
            override fun onInteractionListener() {
                viewModel.validateOtpCode(binding.otpInput.otp.toString())
            }

            override fun onOTPComplete(otp: String) {
                // The code is validated first and only then written with setValue, which must run
                // on the main thread and updates the LiveData synchronously.
                viewModel.validateOtpCode(otp)
                viewModel.verificationCodeLive.setValue(otp)
            }
        }
    }

    private fun observeBindings() {
        // Tapping anywhere on the root layout dismisses the keyboard that was opened for the OTP
        // input.
        binding.rootLayout.setOnClickListener {
            hideKeyboard(binding.otpInput)
        }
    }

    private fun observerAction() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // each recreated view registers its own.
        viewModel.action.observe(viewLifecycleOwner) {
            when (it.action) {
                // Starts the button's loading morph; the matching finish comes later through
                // finishLoadingWithAction, either on USER_VERIFICATION_SUCCESSFUL or on the error
                // path in showErrorState.
                CLICK_CONTINUE_SIGN_UP -> {
                    hideKeyboard(binding.continueButton)
                    startLoading()
                }

                USER_VERIFICATION_SUCCESSFUL -> {
                    // Analytics and navigation run only after the button's delayed finish; if
                    // accessToken is null the screen stays where it is.
                    finishLoadingWithAction {
                        hideKeyboard(binding.continueButton)
                        trackAnalyticsSuperProperties(viewModel.email, viewModel.phoneNumber)
                        trackAnalyticsUserProperties(requireContext(), viewModel.email, viewModel.phoneNumber)
                        viewModel.accessToken?.let {
                            shouldShowLocationScreen(it)
                        }
                    }
                }

                CLICK_EDIT_PHONE_NUMBER -> {
                    hideKeyboard(binding.continueButton)
                    findNavController().navigate(VerificationCodeFragmentDirections.actionVerificationCodeFragmentToPhoneNumberFragment())
                }

                CODE_RESENT_SUCCESSFULLY -> {
                    hideKeyboard(binding.continueButton)
                    handleMessage(resources.getString(R.string.verification_code_code_resent_successfully))
                }

                USER_VERIFICATION_ERROR -> {
                    hideKeyboard(binding.continueButton)
                    showErrorState()
                }
                else -> Unit
            }
        }
    }

    private fun observerResendTimer() {
        // Example: a timer of 30 shows the resend string followed by " in 30 seconds" and disables
        // the text; at 0 or below the text is re-enabled and shows only the resend string.
        observeLiveData(viewModel.resendTimer) { timer ->
            if (timer > 0) {
                binding.timerText.isEnabled = false
                binding.timerText.isClickable = false
                binding.timerText.text = String.format("%s%s",
                    getString(R.string.verification_code_resend_code),
                    " in $timer seconds")
            } else {
                binding.timerText.isEnabled = true
                binding.timerText.isClickable = true
                binding.timerText.text = getString(R.string.verification_code_resend_code)
            }
        }
    }

    /**
     * Called with the token from a successful verification. With fine location already granted,
     * the token is saved to localeStore, read back and passed to verifyUser before navigating to
     * the dashboard. Otherwise the token is handed to the location-permission screen as a
     * navigation argument, and this method does not save it.
     */
    fun shouldShowLocationScreen(accessToken: String) {
        if (ActivityCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            viewModel.localeStore.saveJwtToken(accessToken)
            // fetch token
            viewModel.localeStore.getJwtToken()?.let { it1 ->
                viewModel.verifyUser.verify(it1)
            }
            findNavController().navigate(VerificationCodeFragmentDirections.actionVerificationCodeFragmentToDashboardFragment())
        } else {
            findNavController().navigate(VerificationCodeFragmentDirections
                .actionVerificationCodeFragmentToLocationPermissionFragment(accessToken))
        }
    }

    private fun showErrorState() {
        // Recolours and rewrites the title, fills the description with the calling code and phone
        // number from the navigation arguments, then ends the loading state with no follow-up
        // action.
        binding.titleText.run {
            setTextColor(resources.getColor(R.color.colorAccentSecondary))
            setText(R.string.verification_code_title_error)
            setText(R.string.verification_code_title_error)
        }
        binding.descriptionText.text = getString(R.string.verification_code_description_error, args.callingCode, args.phoneNumber)
        finishLoadingWithAction { }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolbarTitle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds the view model from the navigation arguments each time the view is created, before
        // any observers are registered.
        viewModel.setPhoneNumber(args.phoneNumber, args.callingCode, args.email, args.session)

        // single events
        observerAction()
        observeLiveData(viewModel.otpCodeMessageLive) { otpCode ->
            displayOtpCode(otpCode)
        }

        observerResendTimer()
        trackAnalyticsScreenView("Auth", "Verification")

        handleOtpViewCallback()

        // Sets the mode on the whole activity window, so the resize behaviour stays in effect
        // after leaving this screen unless another screen changes it.
        requireActivity().window
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        observeBindings()
    }

    /**
     * The action runs only after the continue button's runAfterDelay finishes, so callers must put
     * follow-up work such as navigation inside the lambda.
     */
    override fun finishLoadingWithAction(action: () -> Unit) {
        binding.continueButton.runAfterDelay(action)
    }

    /**
     * Loading is shown by morphing the continue button into a circle.
     */
    override fun startLoading() {
        binding.continueButton.morphToCircle()
    }
}
