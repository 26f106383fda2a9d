/*
 * Holds a GraphQL location result with coordinates and address text, and gives it value equality,
 * a readable string and a response-field table. The equals, hashCode, toString and responseFields
 * members use the order __typename, latitude, locationName, longitude, city, country,
 * addressLine1, which differs from the constructor order.
 */
package app.graphql

import app.util2.ResponseFieldFactory

class Location(
    val latitude: Double,
    val longitude: Double,
    val __typename: String,
    val locationName: String,
    val city: String,
    val country: String,
    val addressLine1: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is Location) {
            return false
        }

        if (__typename != other.__typename) {
            return false
        }

        // Using compareTo rather than == makes NaN equal to NaN and keeps 0.0 apart from -0.0,
        // which matches how Double.hashCode treats those values below.
        if (latitude.compareTo(other.latitude) != 0) {
            return false
        }

        if (locationName != other.locationName) {
            return false
        }

        if (longitude.compareTo(other.longitude) != 0) {
            return false
        }

        if (city != other.city) {
            return false
        }

        if (country != other.country) {
            return false
        }

        if (addressLine1 != other.addressLine1) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Starts from __typename and folds by 31 in the same order as equals, so the two methods
        // stay in agreement.
        var result = __typename.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + locationName.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + addressLine1.hashCode()
        return result
    }

    override fun toString(): String {
        return "Location(__typename=$__typename, latitude=$latitude, locationName=$locationName, longitude=$longitude, city=$city, country=$country, addressLine1=$addressLine1)"
    }

    companion object {
        /**
         * Both coordinates use forDouble with only a name pair, unlike the string entries, which
         * also pass null and false.
         */
        val responseFields = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forDouble("latitude", "latitude"),
            ResponseFieldFactory.forString("locationName", "locationName", null, false),
            ResponseFieldFactory.forDouble("longitude", "longitude"),
            ResponseFieldFactory.forString("city", "city", null, false),
            ResponseFieldFactory.forString("country", "country", null, false),
            ResponseFieldFactory.forString("addressLine1", "addressLine1", null, false))
    }
}
