/*
 * Models the data returned by a createVehicleForUser mutation, keeping the response as an untyped
 * list, and declares in its companion how that one field is read.
 */
package app.graphql

import app.graphql.response.OperationData
import app.util2.ResponseFieldFactory

data class CreateVehicleForUserData(
    val createVehicleForUser: List<*>
) : OperationData {
    // Printed under the GraphQL type name
    override fun toString(): String = "Data(createVehicleForUser=$createVehicleForUser)"

    companion object {
        /**
         * Every argument is of kind Variable, so name, type, province and licensePlate are taken
         * from the operation's variables of the same names rather than fixed here.
         */
        val fields = arrayOf(
            ResponseFieldFactory.forList("createVehicleForUser", "createVehicleForUser", mapOf(
                "name" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "name"
                ),
                "type" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "type"
                ),
                "province" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "province"
                ),
                "licensePlate" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "licensePlate"
                )
            ), false)
        )
    }
}
