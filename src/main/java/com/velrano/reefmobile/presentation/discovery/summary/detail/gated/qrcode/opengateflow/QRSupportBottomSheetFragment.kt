/*
 * Shows a bottom sheet built from the fragment_qr_support_bottom_sheet layout with
 * QRSupportViewModel, and closes it when the view model reports a close or got-it click. Observers
 * are registered in onViewCreated, once the base class has run its own setup.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow

import android.os.Bundle
import android.view.View
import presentation.base.BaseBindingBottomSheetFragment
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow.QRSupportViewModel.QRSupportActions
import app.databinding.LoadingButtonBinding
import app.util2.observeLiveData

class QRSupportBottomSheetFragment : BaseBindingBottomSheetFragment<LoadingButtonBinding, QRSupportViewModel>() {

    override fun provideLayoutId(): Int = R.layout.fragment_qr_support_bottom_sheet

    override fun provideViewModelClass(): Class<QRSupportViewModel> = QRSupportViewModel::class.java

    companion object {
        /**
         * Takes no arguments, so the sheet receives no state from its caller;
         * ShowFullQRCodeFragment creates it through this factory.
         */
        fun newInstance(): QRSupportBottomSheetFragment =
            QRSupportBottomSheetFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObservers()
    }

    private fun setupObservers() {
        observeLiveData(viewModel.action) {
            // Both click actions lead to dismiss(), and any other action is ignored.
            when (it.action) {
                QRSupportActions.CLICK_CLOSE,
                QRSupportActions.CLICK_GOT_IT -> {
                    dismiss()
                }
                else -> {
                    // do nothing
                }
            }
        }
    }
}
