/*
 * Shows the help screen and opens links that the view model emits in the main activity's web view.
 * A tap on the header goes to the contact form with no prefilled reason, message or sentence. The
 * drawer state is kept on back press only when the screen was opened from the side menu, as read
 * from its nav arguments.
 */
package com.velrano.reefmobile.presentation.help

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.HelpBinding
import app.util2.observeLiveData
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.presentation.main.MainActivity

class HelpFragment : BaseFragment<HelpBinding, HelpViewModel>() {
    private val args: HelpFragmentArgs by navArgs()
    override fun provideLayoutId(): Int = R.layout.fragment_help
    override fun provideViewModelClass(): Class<HelpViewModel> = HelpViewModel::class.java

    /**
     * Delegates to the base behaviour only when isFromSideMenu is true; otherwise this override
     * does nothing.
     */
    override fun keepDrawerStateOnBackPressed() {
        if(args.isFromSideMenu)
            super.keepDrawerStateOnBackPressed()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupToolbar()
        setupClickListeners()
        keepDrawerStateOnBackPressed()
    }

    private fun setupObservers() {
        observeLiveData(viewModel.navigateToUrlLive) {
            // If the web view cannot be started, ActivityNotFoundException is caught and a short
            // toast with about_url_error is shown instead.
            try {
                (mainActivity as MainActivity).showWebView(it.url, it.title)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    requireContext(), getString(R.string.about_url_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            headerText.setOnClickListener {
                trackAnalyticsSelectContent("help_contactus")
                // All three arguments are null, so the contact form gets no reason, message or
                // sentence from this entry point.
                findNavController().navigate(
                    HelpFragmentDirections.actionHelpFragmentToContactUsFragment(
                        null, null, null
                    )
                )
            }
        }
    }

    private fun setupToolbar() {
        mainActivity?.toolbar?.isVisible = true
        mainActivity?.toolbar?.run {
            title = context.getString(R.string.help_title)
            navigationIcon = resources.getDrawable(R.drawable.ic_arrow_left, null)
        }
    }

}
