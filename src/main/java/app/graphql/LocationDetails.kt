/*
 * Holds a named place with coordinates and address parts read from a response. equals, hashCode
 * and toString all handle the properties in the order of the fields array. That order differs from
 * the constructor order, where latitude and longitude come first.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

class LocationDetails(
        val latitude: Double,
        val longitude: Double,
        val typename: String,
        val locationName: String,
        val addressLine1: String,
        val city: String,
        val country: String
) {
    companion object {
        /**
         * Entries run __typename, locationName, latitude, longitude, addressLine1, city, country.
         * The constructor takes latitude and longitude first, so pass values by name when building
         * an instance from data in this order.
         */
        val fields: Array<ResponseField> = arrayOf(
                ResponseFieldFactory.forString("__typename", "__typename", null, false),
                ResponseFieldFactory.forString("locationName", "locationName", null, false),
                ResponseFieldFactory.forDouble("latitude", "latitude"),
                ResponseFieldFactory.forDouble("longitude", "longitude"),
                ResponseFieldFactory.forString("addressLine1", "addressLine1", null, false),
                ResponseFieldFactory.forString("city", "city", null, false),
                ResponseFieldFactory.forString("country", "country", null, false)
        )
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is LocationDetails) return false

        if (this.typename != (other as LocationDetails).typename) return false
        if (this.locationName != (other as LocationDetails).locationName) return false
        // Coordinates are compared with compareTo, so 0.0 and -0.0 count as different and NaN
        // equals NaN, which matches how the Double hashes treat them.
        if (this.latitude.compareTo((other as LocationDetails).latitude) != 0) return false
        if (this.longitude.compareTo((other as LocationDetails).longitude) != 0) return false
        if (this.addressLine1 != (other as LocationDetails).addressLine1) return false
        if (this.city != (other as LocationDetails).city) return false
        if (this.country != (other as LocationDetails).country) return false

        return true
    }

    /**
     * Folds seven hashes as h = h * 31 + next, in the same order equals uses. Swapping two values
     * between fields usually changes the result, and the Int arithmetic wraps on overflow.
     */
    override fun hashCode(): Int = ((((((typename?.hashCode() ?: 0).times(31).plus(locationName?.hashCode() ?: 0).times(31)).plus(latitude.hashCode()).times(31)).plus(longitude.hashCode()).times(31)).plus(addressLine1?.hashCode() ?: 0).times(31)).plus(city?.hashCode() ?: 0).times(31)).plus(country?.hashCode() ?: 0)

    override fun toString(): String {
        // Prints the label "Location", which other location classes also use, so the field names
        // are what tell the outputs apart.
        return "Location(" +
                "__typename=" + typename + ", " +
                "locationName=" + locationName + ", " +
                "latitude=" + latitude + ", " +
                "longitude=" + longitude + ", " +
                "addressLine1=" + addressLine1 + ", " +
                "city=" + city + ", " +
                "country=" + country + ")"
    }
}
