/*
 * Holds a type name and a list of Rate entries, with RESPONSE_FIELDS describing both as
 * non-nullable, in declaration order.
 */
package app.graphql

import app.graphql.response.ResponseField
import app.util2.ResponseFieldFactory

data class RatePlan(
    val __typename: String,
    val rates: List<Rate>
) {
    companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forList("rates", "rates", null, false)
        )
    }
}
