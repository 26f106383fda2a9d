/*
 * Handles Android runtime-permission requests for a fragment. attach registers the result
 * launchers. requestPermission stores three callbacks, then either answers at once or launches the
 * system dialog. PermissionResultCallback reads the stored callbacks later, when the result
 * arrives. So attach must run before requestPermission, and registration must happen while the
 * fragment can still register for results.
 */
package permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat

class PermissionRequester : PermissionHelper {
    private var fragment: Fragment? = null
    /**
     * Only attach sets this launcher, and it stays null until then, in which case the launch
     * branch below does nothing.
     */
    override var permissionLauncher: ActivityResultLauncher<String>? = null
        private set
    /**
     * These callbacks belong to the most recent requestPermission call and are invoked later by
     * PermissionResultCallback.
     */
    lateinit var onGranted: () -> Unit
    lateinit var onDenied: () -> Unit
    lateinit var onRationaleNeeded: () -> Unit

    override fun attach(fragment: Fragment) {
        this.fragment = fragment
        // Kind 0 makes the callback read the result as one Boolean for this single-permission
        // launcher.
        permissionLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission(), PermissionResultCallback(this, 0))

        fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(), PermissionResultCallback(this, 1))
    }

    override fun requestPermission(
        permission: String,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
        onRationaleNeeded: () -> Unit
    ) {
        // The callbacks are stored before the fragment check, so they are replaced even when no
        // fragment is attached and the method returns without calling any of them.
        this.onGranted = onGranted
        this.onDenied = onDenied
        this.onRationaleNeeded = onRationaleNeeded

        val fragment = this.fragment ?: return
        val context = fragment.requireContext()
        // The order matters: an already granted permission wins, then the rationale case, and only
        // otherwise is the system dialog launched.
        when {
            isPermissionGranted(context, permission) ->
                this.onGranted()
            fragment.shouldShowRequestPermissionRationale(permission) ->
                this.onRationaleNeeded()
            else ->
                permissionLauncher?.launch(permission)
        }
    }

    override fun isPermissionGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
