package o6

import android.util.Log

/**
 * Stands in for the log provider of Firebase Analytics' local store, under its mangled name, as
 * the database helpers in app.util2 use it: Y logs errors, V logs debug messages, each under the tag "Database".
 */
class s2_2 {
    @JvmField val Y = Level(Log.ERROR)
    @JvmField val V = Level(Log.DEBUG)

    class Level(private val priority: Int) {
        fun c(message: String) {
            Log.println(priority, "Database", message)
        }

        fun d(subject: Any?, message: String) = c("$message: $subject")

        fun e(subject: Any?, message: String, detail: Any?) = c("$message: $subject, $detail")
    }
}
