/*
 * Holds an order count for one month and year, with a field table for reading it.
 */
package app.graphql

import app.util2.ResponseFieldFactory

data class GetOrderSummary(
    val __typename: String,
    val month: Int,
    val year: Int,
    val count: Int
) {
    companion object {
        /**
         * integer() takes only the two names, so these fields pass no arguments or flag.
         */
        val fields = arrayOf(
            ResponseFieldFactory.string("__typename", "__typename", null, false),
            ResponseFieldFactory.integer("month", "month"),
            ResponseFieldFactory.integer("year", "year"),
            ResponseFieldFactory.integer("count", "count")
        )
    }
}
