package parking

import android.app.PendingIntent

/**
 * The outcome of a location settings check: whether location is on and, when it is off, whether a
 * settings dialog can switch it on (and the intent that opens that dialog).
 */
data class LocationStateInfo(
    val isEnabled: Boolean,
    val canResolve: Boolean? = null,
    val pendingIntent: PendingIntent? = null,
)
