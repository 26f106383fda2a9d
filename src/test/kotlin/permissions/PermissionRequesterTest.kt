/*
 * Attaches DefaultPermissionHelper to a fragment in a running FragmentActivity and sees the camera
 * reported as not granted. It then grants the camera through the application shadow, requests it,
 * and checks that only the granted callback ran and that no activity was started for a result.
 */
package permissions

import android.Manifest
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home screen's QR shortcut opens the scanner at once when the camera is already allowed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PermissionRequesterTest {

    /**
     * The helper is attached in onAttach, so it holds its fragment before any permission is
     * requested.
     */
    class HostFragment(private val helper: PermissionHelper) : Fragment() {
        override fun onAttach(context: Context) {
            super.onAttach(context)
            helper.attach(this)
        }
    }

    @Test
    fun grantedCameraRunsTheGrantedActionWithoutAsking() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val helper: PermissionHelper = DefaultPermissionHelper()
        val fragment = HostFragment(helper)
        // commitNow runs the transaction at once, so onAttach has already attached the helper when
        // the checks below run.
        activity.supportFragmentManager.beginTransaction().add(fragment, "host").commitNow()
        assertFalse(helper.hasPermission(activity, Manifest.permission.CAMERA))

        // The grant comes after the first check, showing that hasPermission reads the current
        // state each time.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val outcomes = mutableListOf<String>()
        helper.requestPermission(
            Manifest.permission.CAMERA,
            onGranted = { outcomes.add("granted") },
            onDenied = { outcomes.add("denied") },
            onRationaleNeeded = { outcomes.add("rationale") }
        )

        assertTrue(helper.hasPermission(activity, Manifest.permission.CAMERA))
        assertEquals(listOf("granted"), outcomes)
        // No system prompt was started.
        assertEquals(null, shadowOf(activity).nextStartedActivityForResult)
    }
}
