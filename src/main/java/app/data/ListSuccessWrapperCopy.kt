/*
 * Suspending lambda that wraps the received list in a Success result.
 */
package app.data

import app.model2.Success

val listSuccessWrapperCopy: suspend (List<Any?>) -> Success = { Success(it) }
