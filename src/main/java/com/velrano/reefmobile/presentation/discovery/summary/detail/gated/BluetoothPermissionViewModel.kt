/*
 * Turns the permission screen's three user choices into BluetoothPermission actions through
 * setAction, which BluetoothPermissionFragment observes and dispatches.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated

import com.velrano.reefmobile.presentation.base.BaseViewModel

class BluetoothPermissionViewModel : BaseViewModel<BluetoothPermission>() {

    fun goBack() {
        setAction(BluetoothPermission.BACK_ARROW)
    }

    fun enableBluetooth() {
        setAction(BluetoothPermission.ENABLE_BLUETOOTH)
    }

    fun switchToQr() {
        setAction(BluetoothPermission.TO_QR)
    }

}
