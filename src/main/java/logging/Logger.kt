package logging

import android.util.Log

/** The app's error log: each report goes to the system log with the stack of the place that made it. */
object Logger {
    private const val TAG = "ReefMobile"

    fun logError() {
        Log.e(TAG, "Error reported", Throwable())
    }
}
