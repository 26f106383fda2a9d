/*
 * Holds a from/to pair of strings tagged with a GraphQL type name, and toString prints it under
 * the name Saturday. RESPONSE_FIELDS lists all three fields as non-nullable strings, in
 * declaration order.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class SaturdayDateRange(
    val __typename: String,
    val from: String,
    val to: String
) {
    // Reports the GraphQL type name instead of the Kotlin class name.
    override fun toString(): String {
        return "Saturday(__typename=${__typename}, from=${from}, to=${to})"
    }

    companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forString("from", "from", null, false),
            ResponseFieldFactory.forString("to", "to", null, false)
        )
    }
}
