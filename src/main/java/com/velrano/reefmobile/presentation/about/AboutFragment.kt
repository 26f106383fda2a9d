/*
 * Runs the About screen. After its view is created, it subscribes to the view model's navigation
 * events, sets the toolbar, and fills in the version label. Each WebArgs event is forwarded to
 * MainActivity's web view. If no activity can handle it, a short toast is shown.
 */
package com.velrano.reefmobile.presentation.about

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.presentation.main.MainActivity
import app.databinding.AboutBinding
import app.util2.observeLiveData

class AboutFragment : BaseFragment<AboutBinding, AboutViewModel>() {

    /**
     * Subscribe to the LiveData
     */
    private fun setupObservers() {
        // Navigate to web view
        observeLiveData(viewModel.navigateToUrlLive) { webArgs ->
            try {
                (mainActivity as MainActivity).showWebView(
                    webArgs.url,
                    webArgs.title
                )
            } catch (activityNotFoundException: ActivityNotFoundException) {
                // Catching the exception here keeps a failed link from crashing the screen; the
                // user sees an error toast instead.
                Toast.makeText(
                    requireContext(),
                    getString(R.string.about_url_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun setupToolbar() {
        // If there is no activity or toolbar, the title and icon are silently left unchanged.
        mainActivity?.toolbar?.let { toolbar ->
            with(toolbar) {
                title = context.getString(R.string.about_page_title)
                navigationIcon = resources.getDrawable(R.drawable.ic_arrow_left)
            }
        }
    }

    private fun setupVersionName() {
        // Reads versionName from the installed package with flag 0, meaning no extra package
        // details are requested.
        binding.versionLabel.text =
            getString(
                R.string.about_version_code,
                requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before any user interaction, so the view model's first event
        // is not missed.
        setupObservers()
        setupToolbar()
        setupVersionName()
    }

    override fun provideViewModelClass(): Class<AboutViewModel> =
        AboutViewModel::class.java

    override fun provideLayoutId() = R.layout.fragment_about
}
