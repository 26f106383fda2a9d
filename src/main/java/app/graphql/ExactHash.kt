/*
 * Holds the five string fields of a hash result, and every field except __typename may be null.
 */
package app.graphql

import app.util2.ResponseFieldFactory

data class ExactHash(
    val __typename: String,
    val login: String?,
    val timeStamp: String?,
    val sequence: String?,
    val hash: String?
) {
    companion object {
        /**
         * The names and their order match the getExactHash selection set in GetExactHashQuery.
         */
        val FIELDS = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forString("login", "login", null, true),
            ResponseFieldFactory.forString("timeStamp", "timeStamp", null, true),
            ResponseFieldFactory.forString("sequence", "sequence", null, true),
            ResponseFieldFactory.forString("hash", "hash", null, true)
        )
    }
}
