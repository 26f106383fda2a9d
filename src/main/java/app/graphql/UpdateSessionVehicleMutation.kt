package app.graphql

import app.graphql.response.CallbackAdapter
import app.graphql.response.Operation
import app.graphql.response.ResponseReader
import app.graphql.response.ScalarTypeAdapters
import app.io.Request
import app.viewmodel.RequestComposer
import app.graphql.ResponseMapper
import app.viewmodel.StringUtils

class UpdateSessionVehicleMutation(
    val orderId: String,
    val vehicleId: String) : Operation {
    @Transient
    private val variables: MenuDispatcher = MenuDispatcher(this, 20)

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun queryHash(): String {
        return QUERY_HASH
    }

    // The parsed data already is this operation's data type
    override fun mapData(reader: ResponseReader): UpdateOrderData {
        // The cast throws ClassCastException when any other reader type is passed.
        return reader as UpdateOrderData
    }

    override fun variables(): CallbackAdapter {
        return variables
    }

    override fun buildRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): Request {
        return RequestComposer.compose(this, scalarTypeAdapters, autoPersistQueries, withQueryDocument)
    }

    override fun responseMapper(): ResponseMapper {
        return ResponseMapper(22)
    }

    override fun name(): ApiOperation {
        return OPERATION_NAME
    }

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

    /**
     * Built from the same two fields equals checks, so two mutations with the same order and
     * vehicle ids hash alike.
     */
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
         * The document is passed through collapseWhitespace once, when the companion is
         * initialized, so later reads return the same collapsed string.
         */
        val QUERY_DOCUMENT = StringUtils.collapseWhitespace("mutation updateSessionVehicle(\$orderId: String!, \$vehicleId: String!) {\n  updateOrder(orderId: \$orderId, vehicleId: \$vehicleId) {\n    __typename\n    transactionSummary {\n      __typename\n      transactions {\n        __typename\n        vehicle {\n          __typename\n          id\n          userId\n          licensePlate\n          province\n          type\n          name\n        }\n      }\n    }\n  }\n}")
        /**
         * Returned by queryHash(); it is a fixed literal, so editing QUERY_DOCUMENT leaves it
         * unchanged.
         */
        val QUERY_HASH = "833147fbcc44c998ee6b4cf6e73a43a4a42b03bb75c93d661d548818cc423f7a"
        val OPERATION_NAME = ApiOperation(22)
    }
}
