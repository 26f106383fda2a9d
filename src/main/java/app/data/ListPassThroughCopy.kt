/*
 * Suspending identity lambda that returns the very same list it receives.
 */
package app.data

val listPassThroughCopy: suspend (List<Any?>) -> List<Any?> = { it }
