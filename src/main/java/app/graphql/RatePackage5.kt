/*
 * Models a rate package with its label, long-term flag and untyped list of rate plans, the same
 * four fields both queries select under ratePackage.
 */
package app.graphql

import app.util2.ResponseFieldFactory

data class RatePackage5(
    val typename: String,
    val rateLabel: String,
    val longTerm: Boolean,
    val ratePlans: List<*>
) {
    // Printed under the GraphQL type name
    override fun toString(): String =
        "RatePackage(__typename=$typename, rateLabel=$rateLabel, longTerm=$longTerm, ratePlans=$ratePlans)"

    companion object {
        /**
         * The Boolean longTerm is declared with forBoolean, the others with forString or forList;
         * none takes arguments and all pass false.
         */
        val fields = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forString("rateLabel", "rateLabel", null, false),
            ResponseFieldFactory.forBoolean("longTerm", "longTerm", null, false),
            ResponseFieldFactory.forList("ratePlans", "ratePlans", null, false)
        )
    }
}
