package util

import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * What the settings screen asks of its fragment: whether the app may post notifications, and the
 * way back to the screen it came from.
 */
object FragmentUtils {

    /** False when the user turned the app's notifications off (or, on 33+, never allowed them). */
    @JvmStatic
    fun isNotificationsEnabled(fragment: Fragment): Boolean =
        NotificationManagerCompat.from(fragment.requireContext()).areNotificationsEnabled()

    /** Pops this screen off the navigation graph's back stack. */
    @JvmStatic
    fun navigateBack(fragment: Fragment) {
        fragment.findNavController().navigateUp()
    }
}
