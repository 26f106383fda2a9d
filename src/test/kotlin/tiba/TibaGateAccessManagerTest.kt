/*
 * Runs TibaGateAccessManager against Robolectric's Bluetooth shadows, calling initialize, then
 * startScanning, then letting main-looper time pass. With Bluetooth LE declared and the adapter
 * on, two seconds of looper time give an init status of true and an opened-gate response. With the
 * adapter off, the ready flag is false and the gate response reports FAILED.
 */
package tiba

import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import beacon.ScanEvent
import beacon.ScanStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Opening a gate by Bluetooth: the manager gets ready, sends the token and reports the gate's answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TibaGateAccessManagerTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun gateInReachOpensForTheToken() {
        // Declaring the LE feature on the package manager lets the manager see Bluetooth LE as
        // supported.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val manager = TibaGateAccessManager()

        manager.initialize(context)
        manager.startScanning("u1")
        // Two seconds of looper time let the delayed steps posted to the main looper run before
        // the results are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(true, manager.tibaInitStatus.value)
        assertEquals(GateResponse(ScanEvent.UNKNOWN, ScanStatus.OPENED), manager.gateLiveData.value)
    }

    @Test
    fun withoutBluetoothTheGateIsNotReachedAndTheAttemptFails() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        val manager = TibaGateAccessManager()

        manager.initialize(context)
        manager.startScanning("u1")
        // idle runs only what is due now, which is enough here for the failure to be reported.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(false, manager.ready.value)
        assertEquals(ScanStatus.FAILED, manager.gateLiveData.value!!.scanStatus)
    }
}
