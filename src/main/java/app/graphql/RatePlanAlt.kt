/*
 * Has the same shape as RatePlan but holds RateAlt items, and toString prints it under the
 * RatePlan name. RESPONSE_FIELDS describes the non-nullable type name and rates list.
 */
package app.graphql

import app.graphql.response.ResponseField
import app.util2.ResponseFieldFactory

data class RatePlan2(
    val __typename: String,
    val rates: List<RateAlt>
) {
    // Reports the GraphQL type name instead of the Kotlin class name.
    override fun toString(): String {
        return "RatePlan(__typename=${__typename}, rates=${rates})"
    }

    companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forList("rates", "rates", null, false)
        )
    }
}
