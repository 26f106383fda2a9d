package tiba

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.events.SingleEventLiveData
import beacon.BeaconService
import beacon.GateStandIn
import beacon.ScanEvent
import beacon.ScanStatus

/**
 * Opens a gated lot's gate over Bluetooth LE. initialize() tells through tibaInitStatus (also read
 * as ready) whether this device can reach a gate; startScanning(token) hands the token to the gate
 * in reach, whose answer comes to gateLiveData once (an observer added later is not handed an
 * answer already delivered). Without a usable Bluetooth LE adapter the answer is
 * FAILED at once.
 */
class TibaGateAccessManager {

    private val initStatus = MutableLiveData<Boolean>()
    val tibaInitStatus: LiveData<Boolean> get() = initStatus
    val ready: LiveData<Boolean> get() = initStatus

    private val responses = SingleEventLiveData<GateResponse?>()
    val gateLiveData: LiveData<GateResponse?> get() = responses

    private var context: Context? = null
    private var link: BeaconService? = null

    fun initialize(context: Context) {
        this.context = context.applicationContext
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
        val usable = adapter != null && adapter.isEnabled &&
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
        link = if (usable) GateStandIn(::onGateAnswer) else null
        initStatus.value = usable
    }

    fun startScanning(token: String) {
        val gate = link
        val appContext = context
        if (gate == null || appContext == null) {
            onGateAnswer(ScanEvent.UNKNOWN, ScanStatus.FAILED)
            return
        }
        gate.start(appContext, token)
    }

    private fun onGateAnswer(event: ScanEvent?, status: ScanStatus?) {
        responses.postValue(GateResponse(event, status))
    }
}
