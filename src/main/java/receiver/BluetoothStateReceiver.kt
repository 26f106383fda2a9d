/*
 * Relays adapter state changes into the controller's enabledState; every state other than
 * STATE_ON, including the turning-on and turning-off states, posts false.
 */
package receiver

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.bluetooth.BluetoothController

/**
 * Posts the adapter's on/off state to the controller's enabledState on each state change.
 */
class BluetoothStateReceiver(private val controller: BluetoothController, kind: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
            // A broadcast without the extra falls back to ERROR, which posts false.
            val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
            controller.enabledState.postValue(state == BluetoothAdapter.STATE_ON)
        }
    }
}
