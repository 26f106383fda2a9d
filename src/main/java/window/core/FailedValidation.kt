/*
 * Represents a validation that has already failed. Its error is built eagerly when it is created,
 * so the stack trace is captured at the failing filter call, and resolve reports it according to
 * the verification mode.
 */
package window.core

import exceptions.ValidationException

internal class FailedValidation(
    val value: Any,
    val tag: String,
    val message: String,
    val logger: Logger,
    val verificationMode: VerificationMode
) : Validation() {

    /**
     * The message appends the offending value, for example "must be positive value: -1".
     */
    val error = ValidationException(messageWithValue(value, message)).apply {
        // Leave the validation frames out of the reported stack trace
        stackTrace = stackTrace.drop(2).toTypedArray()
    }

    override fun resolve(): Any? {
        return when (verificationMode) {
            // COMPOSE throws the prebuilt error, LOG writes the same message at debug level and
            // returns null, and QUIET just returns null.
            VerificationMode.COMPOSE -> throw error
            VerificationMode.LOG -> {
                logger.debug(tag, messageWithValue(value, message))
                null
            }
            VerificationMode.QUIET -> null
        }
    }

    override fun filter(message: String, predicate: (Any) -> Boolean): Validation {
        // Once failed, later filters are ignored, so the first failure's message is the one
        // reported.
        return this
    }
}
