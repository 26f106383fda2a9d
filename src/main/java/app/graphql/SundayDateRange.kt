/*
 * Holds a date range tagged with a type name, with to declared before from. RESPONSE_FIELDS
 * matches that order and lists all three fields as non-nullable strings.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class Sunday(
    val __typename: String,
    val to: String,
    val from: String
) {
    companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forString("to", "to", null, false),
            ResponseFieldFactory.forString("from", "from", null, false)
        )
    }
}
