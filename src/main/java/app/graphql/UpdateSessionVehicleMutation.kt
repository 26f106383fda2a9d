/*
 * Describes one GraphQL mutation that calls updateOrder with an order id and a vehicle id,
 * carrying orderId and vehicleId as its inputs. The client reads the query text, operation id,
 * variables and name from it, and wrapData narrows the returned data to UpdateOrderData. Equality
 * covers only the two inputs.
 */
package app.graphql

import app.graphql.response.OperationData
import app.graphql.response.Mutation
import app.viewmodel.ResponseFieldMapper
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.ResponseReader
import app.viewmodel.StringUtils

class UpdateSessionVehicleMutation(
    val orderId: String,
    val vehicleId: String) : Mutation<OperationData, UpdateOrderData> {
    @Transient
    private val variables: ApiRequestAdapter = ApiRequestAdapter(this, 20)

    /**
     * Same literal as QUERY_HASH in the companion.
     */
    override fun operationId(): String = "833147fbcc44c998ee6b4cf6e73a43a4a42b03bb75c93d661d548818cc423f7a"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * A new mapper is built on every call.
     */
    override fun responseFieldMapper(): ResponseFieldMapper = ResponseFieldMapper(22)

    override fun name(): ApiOperation = OPERATION_NAME

    /** Unchecked cast: data of another operation throws ClassCastException. */
    override fun wrapData(data: OperationData?): UpdateOrderData? = data as UpdateOrderData?

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is UpdateSessionVehicleMutation) {
            return false
        }

        if (orderId != other.orderId) {
            return false
        }

        if (vehicleId != other.vehicleId) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = orderId.hashCode()
        result = 31 * result + vehicleId.hashCode()
        return result
    }

    override fun toString(): String {
        return "UpdateSessionVehicleMutation(orderId=$orderId, vehicleId=$vehicleId)"
    }

    companion object {
        /**
         * The backslash before each dollar sign keeps $orderId and $vehicleId as literal GraphQL
         * variables instead of Kotlin templates, and the text declares both as non-null String.
         */
        val QUERY_DOCUMENT = StringUtils.collapseWhitespace("mutation updateSessionVehicle(\$orderId: String!, \$vehicleId: String!) {\n  updateOrder(orderId: \$orderId, vehicleId: \$vehicleId) {\n    __typename\n    transactionSummary {\n      __typename\n      transactions {\n        __typename\n        vehicle {\n          __typename\n          id\n          userId\n          licensePlate\n          province\n          type\n          name\n        }\n      }\n    }\n  }\n}")
        val QUERY_HASH = "833147fbcc44c998ee6b4cf6e73a43a4a42b03bb75c93d661d548818cc423f7a"
        /**
         * One shared instance, returned by name() for every mutation object.
         */
        val OPERATION_NAME = ApiOperation(22)
    }
}
