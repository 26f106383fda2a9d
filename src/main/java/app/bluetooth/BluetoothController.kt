/*
 * Checks whether the device's Bluetooth adapter can be used and asks the user to turn it on from a
 * fragment. requestEnable registers stateReceiver for adapter state broadcasts before it launches
 * the system enable prompt, so the receiver is listening when the state changes.
 * unregisterReceiver undoes that registration, so call it only after requestEnable, because
 * Android throws when asked to unregister a receiver that is not registered.
 */
package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import receiver.BluetoothStateReceiver

class BluetoothController(val context: Context) : BluetoothPermissionManager {

    /**
     * Starts as false; nothing in this class ever writes it.
     */
    val enabledState = MutableLiveData<Boolean>(false)

    val bluetoothManager =
        context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

    val stateReceiver = BluetoothStateReceiver(this, 3)

    override fun isBluetoothEnabled(): Boolean {
        val bluetoothAdapter = bluetoothManager.adapter
        // The checks short-circuit: a device with no adapter returns false before the feature
        // check, and isEnabled is read only when the device supports Bluetooth LE.
        return bluetoothAdapter != null &&
            context.packageManager
                .hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) &&
            bluetoothAdapter.isEnabled
    }

    override fun requestEnable(fragment: Fragment) {
        val stateFilter = IntentFilter(
            BluetoothAdapter.ACTION_STATE_CHANGED
        )
        context.registerReceiver(stateReceiver, stateFilter)
        val enableBluetoothIntent =
            Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        // request code under which the enable prompt reports back
        fragment.startActivityForResult(
            enableBluetoothIntent,
            5002
        )
    }

    override fun unregisterReceiver() {
        context.unregisterReceiver(stateReceiver)
    }
}
