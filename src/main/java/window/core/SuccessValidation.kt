/*
 * Holds a validation that has passed so far. filter keeps it while the predicate accepts the value
 * and otherwise switches to a FailedValidation with the same value, logger and mode.
 */
package window.core

internal class SuccessValidation<T : Any>(
    val value: T,
    val verificationMode: VerificationMode,
    val logger: Logger
) : Validation() {
    val tag = "t"

    override fun resolve(): Any {
        return value
    }

    override fun filter(message: String, predicate: (Any) -> Boolean): Validation {
        // The predicate is tested against the held value, and a false result carries the message
        // into the failed state under tag "t".
        return if (predicate(value)) {
            this
        } else {
            FailedValidation(value, tag, message, logger, verificationMode)
        }
    }
}
