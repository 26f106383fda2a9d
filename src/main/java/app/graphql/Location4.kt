/*
 * Location record with a typename, the first address line, coordinates and a list of structures.
 * FIELDS declares the five fields in constructor order.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class Location4(
    val typename: String,
    val addressLine1: String,
    val latitude: Double,
    val longitude: Double,
    val structures: List<Structure4?>
) {
    override fun toString(): String = "Location(__typename=$typename, addressLine1=$addressLine1, latitude=$latitude, longitude=$longitude, structures=$structures)"

    companion object {
        /**
         * latitude and longitude are declared with forDouble using only their names. structures is
         * a non-null list, although each element may be null, as List<Structure4?> allows.
         */
        val FIELDS: Array<ResponseField> = arrayOf(ResponseFieldFactory.forString("__typename", "__typename", null, false), ResponseFieldFactory.forString("addressLine1", "addressLine1", null, false), ResponseFieldFactory.forDouble("latitude", "latitude"), ResponseFieldFactory.forDouble("longitude", "longitude"), ResponseFieldFactory.forList("structures", "structures", null, false))
    }
}
