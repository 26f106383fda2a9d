/*
 * Describes a server response status with a code, an optional description and a user-facing error
 * message and code.
 */
package app.model2

data class ResponseStatus(
    val statusCode: Int,
    val statusDesc: String?,
    val userErrorMessage: String,
    val userErrorCode: String
) {
    companion object {
        /**
         * Shared fallback with code 500; being a data class with val fields, it can be varied
         * through copy without altering this instance.
         */
        val UNKNOWN_ERROR = ResponseStatus(500, "Unknown Error",
            "An unexpected error has occurred.",
            "unknown_error"
        )
    }
}
