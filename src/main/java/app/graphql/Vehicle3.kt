/*
 * Holds one registered vehicle with all seven fields non-null, and lists the matching response
 * fields in constructor order so the response can be read.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class Vehicle3(
    val typename: String,
    val id: String,
    val userId: String,
    val licensePlate: String,
    val province: String,
    val type: String,
    val name: String
) {
    companion object {
        /**
         * Every entry passes false as its last argument, so each field is required; id is declared
         * with the id helper, while the rest, type included, are plain strings.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.string("__typename", "__typename", null, false),
            ResponseFieldFactory.id("id", "id", false),
            ResponseFieldFactory.string("userId", "userId", null, false),
            ResponseFieldFactory.string("licensePlate", "licensePlate", null, false),
            ResponseFieldFactory.string("province", "province", null, false),
            ResponseFieldFactory.string("type", "type", null, false),
            ResponseFieldFactory.string("name", "name", null, false)
        )
    }

    override fun toString(): String {
        return "Vehicle(__typename=$typename, id=$id, userId=$userId, licensePlate=$licensePlate, province=" +
            "$province, type=$type, name=$name)"
    }
}
