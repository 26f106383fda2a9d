/*
 * Result case carrying an untyped payload, which may be null.
 */
package app.model2

data class Success(
    val data: Any?
) : Result()
