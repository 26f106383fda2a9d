/*
 * Models a vehicle with its type name, id, userId, plate, province, type and name, in the same
 * order as the vehicle selection under transactions in getActiveSessions.
 */
package app.graphql

import app.util2.ResponseFieldFactory

data class Vehicle2(
    val typename: String,
    val id: String,
    val userId: String,
    val licensePlate: String,
    val province: String,
    val type: String,
    val name: String
) {
    // Printed under the GraphQL type name
    override fun toString(): String =
        "Vehicle(__typename=$typename, id=$id, userId=$userId, licensePlate=$licensePlate, " +
                "province=$province, type=$type, name=$name)"

    companion object {
        val fields = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forCustomType("id", "id", false),
            ResponseFieldFactory.forString("userId", "userId", null, false),
            ResponseFieldFactory.forString("licensePlate", "licensePlate", null, false),
            ResponseFieldFactory.forString("province", "province", null, false),
            ResponseFieldFactory.forString("type", "type", null, false),
            ResponseFieldFactory.forString("name", "name", null, false)
        )
    }
}
