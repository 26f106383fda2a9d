/*
 * An unchecked exception that holds a message and, optionally, the throwable that caused it.
 */
package app.error

open class AppException : RuntimeException {
    constructor(message: String) : super(message)

    constructor(message: String, cause: Throwable) : super(message, cause)
}
