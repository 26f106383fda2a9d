/*
 * Wraps the non-null order details returned by the getOrder root field.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory
import app.graphql.response.OperationData

data class GetOrderData(val getOrder: OrderDetails) : OperationData {
    companion object {
        /**
         * The argument map binds getOrder's id argument to the operation variable also named id,
         * so the value comes from the request's variables and is not fixed here.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.obj(
                "getOrder",
                "getOrder",
                mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id")),
                false
            )
        )
    }

    override fun toString(): String {
        return "Data(getOrder=$getOrder)"
    }
}
