package app.bluetooth

import androidx.fragment.app.Fragment

/**
 * Whether Bluetooth is on, and asking the user to turn it on; the state receiver that the request
 * registers is dropped once its result is in.
 */
interface BluetoothPermissionManager {
    fun isBluetoothEnabled(): Boolean
    fun requestEnable(fragment: Fragment)
    fun unregisterReceiver()
    fun unregisterBluetoothStateReceiver() = unregisterReceiver()
}
