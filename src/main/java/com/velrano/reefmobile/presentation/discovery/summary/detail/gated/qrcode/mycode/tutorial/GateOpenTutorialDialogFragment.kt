/*
 * Shows the gate-open tutorial as a modal dialog and reports its outcome to a view model shared
 * with the host activity. A yes click sends OPEN_GATE_TUTORIAL and dismisses the dialog, and each
 * destruction of the fragment then sends EXIT_TUTORIAL. An observer therefore sees
 * OPEN_GATE_TUTORIAL followed by EXIT_TUTORIAL after a yes, and otherwise only EXIT_TUTORIAL.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.tutorial

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseModalDialogFragment
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.QRTutorialSharedViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.QRTutorialStatus
import app.databinding.DetailBaseBinding
import app.util2.observeLiveData

class GateOpenTutorialDialogFragment : BaseModalDialogFragment<DetailBaseBinding, GateOpenTutorialViewModel>() {
    /**
     * Scoped to the activity, so the status written here outlives this dialog and reaches the
     * screen that opened it.
     */
    private val qrTutorialSharedViewModel: QRTutorialSharedViewModel by activityViewModels()
    val args: PaymentTutorialDialogFragmentArgs by navArgs()

    override fun provideViewModelClass(): Class<GateOpenTutorialViewModel> {
        return GateOpenTutorialViewModel::class.java
    }

    override fun provideLayoutId(): Int {
        return R.layout.dialog_fragment_my_qr_open_gate_tutorial
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeAction()
    }

    override fun onDestroy() {
        super.onDestroy()
        qrTutorialSharedViewModel.setTutorialAction(QRTutorialStatus.EXIT_TUTORIAL)
    }

    private fun observeAction() {
        observeLiveData(viewModel.action) {
            // The cast relies on GateOpenTutorialViewModel, the view model class this fragment
            // provides, which only ever sets CLICK_YES.
            when (it.action as GateOpenTutorialActions) {
                GateOpenTutorialActions.CLICK_YES -> {
                    qrTutorialSharedViewModel.setTutorialAction(QRTutorialStatus.OPEN_GATE_TUTORIAL)
                    dismiss()
                }
                else -> {}
            }
        }
    }
}
