/*
 * Wraps the operation's single myOrders list as OperationData, and the companion's fields array
 * describes how that list is requested and read.
 */
package app.graphql

import app.graphql.response.OperationData
import app.util2.ResponseFieldFactory
import com.apollographql.apollo.api.ResponseField

// GraphQL response object; fields lists how each property is read.
data class MyOrdersData(
    val myOrders: List<Any?>
) : OperationData {

    /**
     * Prints under the name Data rather than MyOrdersData.
     */
    override fun toString(): String = "Data(myOrders=$myOrders)"

    companion object {
        /**
         * The arguments map sends active as the string "false" and binds endDate and startDate to
         * operation variables of those names, using Apollo's kind Variable and variableName form;
         * list items stay untyped, matching List<Any?>.
         */
        val fields: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.listField(
                "myOrders",
                "myOrders",
                mapOf<String, Any>(
                    Pair("active", "false"),
                    Pair(
                        "endDate",
                        mapOf(
                            Pair("kind", "Variable"),
                            Pair("variableName", "endDate"),
                        ),
                    ),
                    Pair(
                        "startDate",
                        mapOf(
                            Pair("kind", "Variable"),
                            Pair("variableName", "startDate"),
                        ),
                    ),
                ),
                false,
            ),
        )
    }
}
