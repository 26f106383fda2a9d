package logging

import android.util.Log

/** The app's log: each report goes to the system log; errors carry the stack of the place that made them. */
object Logger {
    private const val TAG = "ReefMobile"

    fun logError() {
        Log.e(TAG, "Error reported", Throwable())
    }

    fun broadcastError() = logError()

    fun broadcastInfo(message: String = "Info reported") {
        Log.i(TAG, message)
    }
}
