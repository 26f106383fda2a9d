/*
 * Holds a GraphQL object's type name and a gated flag, with RESPONSE_FIELDS describing both. The
 * final factory argument is false for each field here, as both properties are non-nullable.
 */
package app.graphql

import app.graphql.response.ResponseField
import app.util2.ResponseFieldFactory

data class MobileParkingConfiguration2(
    val __typename: String,
    val gated: Boolean
) {
    // Reports the GraphQL type name instead of the Kotlin class name.
    override fun toString(): String {
        return "MobileParkingConfiguration(__typename=${__typename}, gated=${gated})"
    }

    companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forBoolean("gated", "gated", null, false)
        )
    }
}
