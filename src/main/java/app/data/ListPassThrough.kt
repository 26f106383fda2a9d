/*
 * Suspending identity lambda that returns the very same list it receives.
 */
package app.data

val listPassThrough: suspend (List<Any?>) -> List<Any?> = { it }
