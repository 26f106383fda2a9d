/*
 * Base of a two-state chain: filter passes or fails a value, and resolve ends the chain with a
 * result.
 */
package window.core

sealed class Validation {

    companion object {
        fun messageWithValue(value: Any, message: String): String {
            // The value is appended after the message, so "too small" with 3 gives "too small
            // value: 3".
            return "$message value: $value"
        }
    }

    abstract fun resolve(): Any?

    abstract fun filter(message: String, predicate: (Any) -> Boolean): Validation
}
