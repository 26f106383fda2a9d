package app.graphql

import app.graphql.response.OperationData
import app.util2.ResponseFieldFactory

/**
 * The list itself is required, but entries are nullable Vehicle3?, so each needs a
 * null check.
 */
data class DeleteVehicleData(
    val deleteVehicleForUser: List<Vehicle3?>
) : OperationData {
    override fun toString(): String = "Data(deleteVehicleForUser=$deleteVehicleForUser)"

    companion object {
        val fields = arrayOf(
            ResponseFieldFactory.list("deleteVehicleForUser", "deleteVehicleForUser", mapOf(Pair("id", mapOf("kind" to "Variable", "variableName" to "id"))), false)
        )
    }
}
