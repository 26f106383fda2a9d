package util

import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment

/** Whether the user lets this app post notifications (the app's switch in the system settings). */
fun Fragment.isNotificationEnabled(): Boolean =
    NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
