/*
 * Holds one rate package: its __typename, a label, a long-term flag and its RatePlanCopy list.
 */
package app.graphql

import app.util2.ResponseFieldFactory
import com.apollographql.apollo.api.ResponseField

// GraphQL response object; fields lists how each property is read.
data class RatePackage2(
    val typename: String,
    val rateLabel: String,
    val longTerm: Boolean,
    val ratePlans: List<RatePlanCopy>,
) {

    override fun toString(): String =
        "RatePackage(__typename=$typename, rateLabel=$rateLabel, longTerm=$longTerm, ratePlans=$ratePlans)"

    companion object {
        /**
         * ResponseParser index 19 reads these four entries by position, 0 to 3, and builds
         * ratePlans from entry 3, so reordering them changes which value each property receives.
         */
        val fields: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.stringField("__typename", "__typename", null, false),
            ResponseFieldFactory.stringField("rateLabel", "rateLabel", null, false),
            ResponseFieldFactory.booleanField("longTerm", "longTerm", null, false),
            ResponseFieldFactory.listField("ratePlans", "ratePlans", null, false),
        )
    }
}
