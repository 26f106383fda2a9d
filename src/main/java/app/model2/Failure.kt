/*
 * Result case carrying the Throwable of a failed operation.
 */
package app.model2

data class Failure(
    val throwable: Throwable
) : Result()
