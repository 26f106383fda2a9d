/*
 * Lets the user change the account email. The consumer from the navigation arguments goes to the
 * view model, then the fragment observes two live data streams. One holds a validity flag that
 * shows or clears the field error. The other holds events that drive the submit button.
 * START_LOADING calls morphToCircle on the button. Success and error both run their work through
 * finishLoadingWithAction. On success the fragment records analytics, shows a top snack bar and
 * navigates back; on error it shows a long toast.
 */
package com.velrano.reefmobile.presentation.account.email

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.presentation.main.MainActivity
import com.velrano.reefmobile.utils.customviews.LoadingButton

import app.databinding.EditEmailBaseBinding

import app.util2.showCustomTopSnackBar
import app.util2.observeLiveData

import app.model.MessageType2

class EditEmailFragment : BaseFragment<EditEmailBaseBinding, EditEmailViewModel>() {

    private val args: EditEmailFragmentArgs by navArgs()

    override fun provideLayoutId(): Int = R.layout.fragment_edit_email

    override fun provideViewModelClass(): Class<EditEmailViewModel> = EditEmailViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.consumer = args.consumer
        setupObservers()
        setupToolbar()
    }

    override fun startLoading() {
        binding.submitButton.morphToCircle()
    }

    override fun finishLoadingWithAction(action: () -> Unit) {
        LoadingButton.runAfterDelay(binding.submitButton, action)
    }

    private fun setupObservers() {
        // A true value clears the error, and false shows the invalid-email message under the
        // field.
        observeLiveData(viewModel.emailErrorLive) { isValid ->
            binding.emailLayout.error = if (isValid) {
                null
            } else {
                getString(R.string.enter_credentials_email_error)
            }
        }
        observeLiveData(viewModel.emailActionLive) { action ->
            when (action) {
                EditEmailViewModel.EditEmailEvent.START_LOADING -> {
                    startLoading()
                }
                EditEmailViewModel.EditEmailEvent.EMAIL_SUCCESS -> {
                    // The action runs later, so the analytics calls read emailAddressLive as it is
                    // at that moment, not when the event arrived.
                    finishLoadingWithAction {
                        trackAnalyticsSuperProperties(viewModel.emailAddressLive.value, null)
                        trackAnalyticsUserProperties(
                            requireContext(),
                            viewModel.emailAddressLive.value,
                            null
                        )
                        getHighestRootView().showCustomTopSnackBar(
                            // Formatted without arguments so escaped characters in the resource are resolved
                            message = String.format(getString(R.string.edit_email_success)),
                            status = MessageType2.SUCCESS,
                            delayedAction = null
                        )
                        // Navigating up returns to the screen that opened this one, once the
                        // success message is shown.
                        findNavController().navigateUp()
                    }
                }
                EditEmailViewModel.EditEmailEvent.EMAIL_ERROR -> {
                    finishLoadingWithAction {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.edit_email_error),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                else -> {}
            }
        }
    }

    private fun setupToolbar() {
        // The cast assumes the host activity is MainActivity and throws ClassCastException under
        // any other host.
        with((activity as MainActivity).toolbar) {
            title = context.getString(R.string.edit_email_title)
            navigationIcon = resources.getDrawable(R.drawable.ic_arrow_left)
        }
    }
}
