/*
 * Result case carrying the ResponseStatus returned for a server-side error.
 */
package app.model2

data class ServerError(val responseStatus: ResponseStatus) : Result()
