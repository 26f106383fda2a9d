/*
 * Pairs a typename with from and to strings for Tuesday. FIELDS declares all three fields as
 * non-null strings, in declaration order.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class TuesdayHours(
    val typename: String,
    val from: String,
    val to: String
) {
    /**
     * The printed label is Tuesday, and the from and to values are shown exactly as received.
     */
    override fun toString(): String = "Tuesday(__typename=$typename, from=$from, to=$to)"

    companion object {
        val FIELDS: Array<ResponseField> = arrayOf(ResponseFieldFactory.forString("__typename", "__typename", null, false), ResponseFieldFactory.forString("from", "from", null, false), ResponseFieldFactory.forString("to", "to", null, false))
    }
}
