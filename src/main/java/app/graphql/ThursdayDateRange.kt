/*
 * Holds a type-named to/from pair of strings, and toString prints it under the name Thursday.
 * RESPONSE_FIELDS lists the type name, to and from as non-nullable strings, in that order.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class Thursday2(
    val __typename: String,
    val to: String,
    val from: String
) {
    // Reports the GraphQL type name instead of the Kotlin class name.
    override fun toString(): String {
        return "Thursday(__typename=${__typename}, to=${to}, from=${from})"
    }

    companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forString("to", "to", null, false),
            ResponseFieldFactory.forString("from", "from", null, false)
        )
    }
}
