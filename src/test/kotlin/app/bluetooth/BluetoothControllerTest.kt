/*
 * Uses Robolectric shadows to fake a Bluetooth LE device with the adapter off, checks that
 * requestEnable starts ACTION_REQUEST_ENABLE from a hosted fragment and that the result reaches
 * that fragment, then turns the adapter on, broadcasts the state change and checks that
 * enabledState and isBluetoothEnabled follow. Screen keeps only the last result pair.
 */
package app.bluetooth

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Entering a gated lot by Bluetooth: the app asks to turn the adapter on and follows its state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BluetoothControllerTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun enableIsRequestedFromTheScreenAndTheAdapterStateIsFollowed() {
        // The LE feature and a disabled default adapter give the starting point the first
        // assertion relies on.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        val controller = BluetoothController(context)
        assertFalse(controller.isBluetoothEnabled())

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = Screen()
        // commitNow attaches the fragment at once, so requestEnable can start an activity from it.
        activity.supportFragmentManager.beginTransaction().add(screen, "bt").commitNow()
        controller.requestEnable(screen)
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.action)
        // receiveResult hands the answer back through the activity, which delivers it to the
        // fragment that started the request.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        // The screen learns the answer under the request code it checks for.
        assertEquals(5002 to Activity.RESULT_OK, screen.result)

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        context.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        // The broadcast is delivered on the main looper, so it is idled before enabledState is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, controller.enabledState.value)
        assertTrue(controller.isBluetoothEnabled())
        // Unregistering keeps the controller's receiver from outliving the test.
        controller.unregisterReceiver()
    }

    class Screen : Fragment() {
        var result: Pair<Int, Int>? = null

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            result = requestCode to resultCode
        }
    }
}
