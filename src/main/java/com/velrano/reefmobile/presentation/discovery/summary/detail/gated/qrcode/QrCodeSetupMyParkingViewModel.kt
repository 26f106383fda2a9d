/*
 * Turns the setup-code button press into a single CLICK_SETUP_MY_CODE action passed to the base
 * view model's setAction.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode

import com.velrano.reefmobile.presentation.base.BaseViewModel

class QrCodeSetupMyParkingViewModel : BaseViewModel<QrCodeSetupMyParkingViewModel.QrCodeSetupParkingAction>() {
    enum class QrCodeSetupParkingAction {
        CLICK_SETUP_MY_CODE
    }

    fun setupParkingCodeClicked() {
        setAction(QrCodeSetupParkingAction.CLICK_SETUP_MY_CODE)
    }
}
