package permissions

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

/** Checks and asks for runtime permissions on behalf of a fragment. */
interface PermissionHelper {
    /** The system prompt for one permission, registered by attach. */
    val permissionLauncher: ActivityResultLauncher<String>?

    fun attach(fragment: Fragment)

    fun isPermissionGranted(context: Context, permission: String): Boolean

    fun hasPermission(context: Context, permission: String): Boolean = isPermissionGranted(context, permission)

    fun requestPermission(
        permission: String,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
        onRationaleNeeded: () -> Unit
    )
}
