/*
 * Shows a modal tutorial dialog for the user's own code and passes its button choices to a QR
 * tutorial model shared across the activity. The fragment's own view model emits click actions,
 * and onViewCreated starts observing them. handleAction maps each action to a QRTutorialStatus on
 * the shared model and closes the dialog. onDestroy posts EXIT_TUTORIAL whenever the fragment is
 * torn down, so a dialog closed by back press or an outside tap also reports an exit.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.tutorial

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseModalDialogFragment
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.QRTutorialSharedViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.QRTutorialStatus
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.MyCodeTutorialActions
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.MyCodeTutorialViewModel
import app.databinding.DetailBaseBinding
import app.events.ActionEvent
import app.util2.observeLiveData

class MyCodeTutorialDialogFragment : BaseModalDialogFragment<DetailBaseBinding, MyCodeTutorialViewModel>() {

    override fun provideLayoutId() = R.layout.dialog_fragment_my_qr_code_tutorial
    override fun provideViewModelClass() = MyCodeTutorialViewModel::class.java
    /**
     * Scoped to the activity, so other screens in the same activity can read the status this
     * dialog sets.
     */
    private val qrTutorialSharedViewModel by activityViewModels<QRTutorialSharedViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeAction()
    }

    override fun onDestroy() {
        super.onDestroy()
        qrTutorialSharedViewModel.setTutorialAction(QRTutorialStatus.EXIT_TUTORIAL)
    }

    private fun observeAction() {
        observeLiveData(viewModel.action, ::handleAction)
    }

    private fun handleAction(event: ActionEvent) {
        // The cast throws if the view model emits an action of any other type.
        when (event.action as MyCodeTutorialActions) {
            MyCodeTutorialActions.CLICK_SHOW_MY_CODE -> {
                qrTutorialSharedViewModel.setTutorialAction(QRTutorialStatus.SHOW_MY_CODE)
                dismiss()
            }
            MyCodeTutorialActions.CLICK_EXIT_TUTORIAL -> {
                qrTutorialSharedViewModel.setTutorialAction(QRTutorialStatus.EXIT_TUTORIAL)
                dismiss()
            }
        }
    }
}
