/*
 * Holds one location from a GraphQL response, with seven non-null values: the __typename, a
 * latitude/longitude pair as Double and four address or name strings.
 */
package app.graphql

import app.util2.ResponseFieldFactory
import com.apollographql.apollo.api.ResponseField

// GraphQL response object; fields lists how each property is read.
data class Location2(
    val typename: String,
    val latitude: Double,
    val longitude: Double,
    val addressLine1: String,
    val city: String,
    val country: String,
    val locationName: String,
) {

    /**
     * Replaces the generated data class text with a Location( prefix, and labels typename with the
     * response key __typename.
     */
    override fun toString(): String =
        "Location(__typename=$typename, latitude=$latitude, longitude=$longitude, addressLine1=$addressLine1, " +
            "city=$city, country=$country, locationName=$locationName)"

    companion object {
        /**
         * Entries follow constructor order: __typename at 0, the coordinates at 1 and 2, and the
         * strings at 3 to 6, so any reader that picks entries by position depends on this order.
         */
        val fields: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.stringField("__typename", "__typename", null, false),
            ResponseFieldFactory.doubleField("latitude", "latitude"),
            ResponseFieldFactory.doubleField("longitude", "longitude"),
            ResponseFieldFactory.stringField("addressLine1", "addressLine1", null, false),
            ResponseFieldFactory.stringField("city", "city", null, false),
            ResponseFieldFactory.stringField("country", "country", null, false),
            ResponseFieldFactory.stringField("locationName", "locationName", null, false),
        )
    }
}
