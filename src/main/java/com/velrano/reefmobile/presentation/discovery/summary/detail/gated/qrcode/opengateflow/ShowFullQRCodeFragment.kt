/*
 * Full-screen QR code screen that reads sessionId and isExiting from its navigation arguments,
 * reacts to ShowMyQRCodeViewModel actions, and changes window brightness while it is visible. A
 * yes action forwards both arguments to the open-gate loading screen, and a troubleshoot action
 * opens QRSupportBottomSheetFragment on the activity's fragment manager. Brightness is set to full
 * in onViewCreated and onResume and to half in onPause. Each brightness call is skipped when the
 * fragment has no activity or window.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow.ShowMyQRCodeViewModel.ShowMyQRCodeActions
import app.databinding.ShowMyQRCodeBaseBinding
import app.util2.getSimpleClassName
import app.util2.navigateSafely
import app.util2.observeLiveData
import app.util2.setWindowBrightness

class ShowFullQRCodeFragment : BaseFragment<ShowMyQRCodeBaseBinding, ShowMyQRCodeViewModel>() {

    override fun provideLayoutId(): Int = R.layout.fragment_show_full_qr_code
    override fun provideViewModelClass(): Class<ShowMyQRCodeViewModel> = ShowMyQRCodeViewModel::class.java

    /**
     * navArgs builds this from the fragment's arguments on first access, and fromBundle throws if
     * sessionId is absent, so this screen must be reached with a sessionId.
     */
    private val args: ShowFullQRCodeFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideToolbar()
        setToolbarNavigation()

        setupObservers()
        activity?.window?.let { setWindowBrightness(it, FULL_BRIGHTNESS) }
    }

    private fun setToolbarNavigation() {
        binding.toolbar.setNavigationOnClickListener {
            // A tap on the toolbar's navigation icon pops this screen off the back stack.
            findNavController().popBackStack()
        }
    }

    private fun setupObservers() {
        observeLiveData(viewModel.action) {
            when (it.action) {
                ShowMyQRCodeActions.CLICK_YES -> {
                    // Both argument values are passed unchanged; for example, sessionId "abc" with
                    // isExiting true reaches the loading screen as that same pair.
                    navigateSafely(
                        findNavController(),
                        ShowFullQRCodeFragmentDirections
                            .actionShowFullQRCodeFragmentToOpenGateLoadingFragment(args.sessionId, args.isExiting)
                    )
                }
                ShowMyQRCodeActions.CLICK_TROUBLESHOOT -> {
                    showQRSupportFragment()
                }
                else -> { /*no-op*/
                }
            }
        }
    }

    private fun showQRSupportFragment() {
        activity?.supportFragmentManager?.let {
            val bottomSheetFragment = QRSupportBottomSheetFragment.newInstance()
            // The sheet's simple class name serves as the fragment tag.
            val tag = bottomSheetFragment.getSimpleClassName()
            bottomSheetFragment.show(it, tag)
        }
    }

    /**
     * Sets HALF_BRIGHTNESS each time the screen pauses. Full brightness is set in onViewCreated
     * and again each time the screen resumes.
     */
    override fun onResume() {
        super.onResume()

        activity?.window?.let { setWindowBrightness(it, FULL_BRIGHTNESS) }
    }

    override fun onPause() {
        super.onPause()

        activity?.window?.let { setWindowBrightness(it, HALF_BRIGHTNESS) }
    }


    companion object {
        const val FULL_BRIGHTNESS = 1f
        const val HALF_BRIGHTNESS = 0.5f
    }
}
