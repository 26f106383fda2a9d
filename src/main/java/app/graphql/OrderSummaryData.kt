/*
 * Wraps the list returned by the getOrderSummary field as this operation's data, with equality and
 * hashing based on that list alone.
 */
package app.graphql

import app.graphql.response.OperationData
import app.util2.ResponseFieldFactory

data class OrderSummaryData(val orderSummary: List<*>) : OperationData {

    override fun hashCode(): Int {
        return orderSummary.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderSummaryData) return false
        if (orderSummary != other.orderSummary) return false
        return true
    }

    override fun toString(): String {
        return "Data(getOrderSummary=$orderSummary)"
    }

    companion object {
        /**
         * Declares the one list field. In its argument map, startDate and endDate each point to a
         * query variable of the same name instead of holding a literal value.
         */
        val FIELDS = arrayOf(
            ResponseFieldFactory.forList(
                "getOrderSummary",
                "getOrderSummary",
                mapOf(
                    Pair("endDate", mapOf(Pair("kind", "Variable"), Pair("variableName", "endDate"))),
                    Pair("startDate", mapOf(Pair("kind", "Variable"), Pair("variableName", "startDate")))
                ),
                false
            )
        )
    }
}
