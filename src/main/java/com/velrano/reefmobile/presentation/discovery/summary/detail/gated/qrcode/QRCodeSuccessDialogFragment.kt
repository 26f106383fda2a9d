/*
 * Shows a setup-success dialog that closes either when the root layout is tapped or after
 * DISMISS_TIMER. Both paths first tell the activity-scoped tutorial view model to exit the
 * tutorial. onDestroy sends EXIT_TUTORIAL again, so observers can receive it more than once per
 * dialog. On view creation the dialog also clears the stored flag for showing the QR screen.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseModalDialogFragment
import com.velrano.reefmobile.presentation.main.MainViewModel
import app.store.LocalStore
import app.databinding.ConstraintBindingBase

class QRCodeSuccessDialogFragment :
    BaseModalDialogFragment<ConstraintBindingBase, MainViewModel>() {

    /**
     * lateinit: it must be assigned before onViewCreated, or that access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var localeStore: LocalStore

    companion object {
        /**
         * Delay in milliseconds before the dialog closes itself.
         */
        const val DISMISS_TIMER = 2000L
    }

    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity.
     */
    private val qrTutorialSharedViewModel by activityViewModels<QRTutorialSharedViewModel>()

    override fun provideLayoutId(): Int {
        return R.layout.dialog_fragment_qr_code_setup_success
    }

    override fun provideViewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun onDestroy() {
        super.onDestroy()
        qrTutorialSharedViewModel.setTutorialAction(QRTutorialStatus.EXIT_TUTORIAL)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        localeStore.putBoolean("should_show_qr_screen", false)
        binding.rootLayout.setOnClickListener {
            qrTutorialSharedViewModel.setTutorialAction(QRTutorialStatus.EXIT_TUTORIAL)
            this@QRCodeSuccessDialogFragment.dismiss()
        }

        // The delayed path uses dismissAllowingStateLoss because it may run after the fragment
        // state is saved, when a plain dismiss would throw.
        binding.root.postDelayed({
            qrTutorialSharedViewModel.setTutorialAction(QRTutorialStatus.EXIT_TUTORIAL)
            this@QRCodeSuccessDialogFragment.dismissAllowingStateLoss()
        }, DISMISS_TIMER)
    }
}
