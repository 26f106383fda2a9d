/*
 * Wraps the updateOrder result as the operation data of a response.
 */
package app.graphql

import app.graphql.response.OperationData
import app.util2.ResponseFieldFactory

data class UpdateOrderData(
    val updateOrder: UpdateOrder
) : OperationData {
    override fun toString(): String = "Data(updateOrder=$updateOrder)"

    companion object {
        /**
         * orderId and vehicleId are bound by kind Variable to operation variables of the same
         * names.
         */
        val fields = arrayOf(
            ResponseFieldFactory.obj("updateOrder", "updateOrder", mapOf(
                    "orderId" to mapOf("kind" to "Variable", "variableName" to "orderId"),
                    "vehicleId" to mapOf("kind" to "Variable", "variableName" to "vehicleId")
            ), false)
        )
    }
}
