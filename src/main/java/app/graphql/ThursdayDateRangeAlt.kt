/*
 * Holds the same three non-nullable string fields as Thursday2, in the same to-then-from order. It
 * keeps the generated toString.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class Thursday(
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
