package app.error2

import androidx.annotation.StringRes

/**
 * One row of [ErrorCodes]: the server's error name, its code and the message shown for it.
 */
class ErrorEntry(val name: String, val code: String, @StringRes val message: Int)
