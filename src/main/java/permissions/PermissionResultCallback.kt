/*
 * Routes an activity result back to a PermissionRequester's stored callbacks, with kind choosing
 * whether the result is read as a Boolean or a map.
 */
package permissions

import androidx.activity.result.ActivityResultCallback

class PermissionResultCallback<O>(
    private val requester: PermissionRequester,
    private val kind: Int,
) : ActivityResultCallback<O> {

    // Kind 0 receives a single permission result, any other kind a map of results
    override fun onActivityResult(input: O) {
        when (kind) {
            0 -> {
                val isGranted = input as Boolean
                if (isGranted) requester.onGranted() else requester.onDenied()
            }
            else -> {
                val result = input as Map<*, *>
                // An empty map counts as denied, and any false entry does too; for example
                // {A=true, B=false} gives onDenied.
                val allGranted = result.isNotEmpty() && result.values.all { it as Boolean }
                if (allGranted) requester.onGranted() else requester.onDenied()
            }
        }
    }
}
