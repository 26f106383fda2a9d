/*
 * Shows the parking code setup screen with a titled toolbar and reacts to actions from its view
 * model. Only CLICK_SETUP_MY_CODE is handled, with a short placeholder toast. Every other action
 * is ignored.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment
import app.databinding.OutOfRangeBaseBinding
import app.util2.observeLiveData

class QrCodeSetupMyParkingCodeFragment : BaseFragment<OutOfRangeBaseBinding, QrCodeSetupMyParkingViewModel>() {

    override fun provideLayoutId(): Int = R.layout.fragment_qr_code_setup_my_parking_code
    override fun provideViewModelClass(): Class<QrCodeSetupMyParkingViewModel> = QrCodeSetupMyParkingViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarWithTitle(getString(R.string.qr_code_setup_parking_code_toolbar_title))
        // Observers are registered once per view creation, after the toolbar is set up.
        setupObservers()
    }

    private fun setupObservers() {
        observeLiveData(viewModel.action) {
            // The action stream must carry QrCodeSetupParkingAction values here. Any other type
            // fails this cast.
            val action = it.action as QrCodeSetupMyParkingViewModel.QrCodeSetupParkingAction
            when (action) {
                QrCodeSetupMyParkingViewModel.QrCodeSetupParkingAction.CLICK_SETUP_MY_CODE -> {
                    Toast.makeText(requireContext(), "TBD", Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }
}
