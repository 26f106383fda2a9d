/*
 * Holds one address line, coordinates and a list of Structure values from a response, all compared
 * by value.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

class LocationWithStructures(
        val typename: String,
        val addressLine1: String,
        val latitude: Double,
        val longitude: Double,
        val structures: List<Structure>
) {
    companion object {
        /**
         * Five entries in constructor order, with structures last as a list field.
         */
        val fields: Array<ResponseField> = arrayOf(
                ResponseFieldFactory.forString("__typename", "__typename", null, false),
                ResponseFieldFactory.forString("addressLine1", "addressLine1", null, false),
                ResponseFieldFactory.forDouble("latitude", "latitude"),
                ResponseFieldFactory.forDouble("longitude", "longitude"),
                ResponseFieldFactory.forList("structures", "structures", null, false)
        )
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is LocationWithStructures) return false

        if (this.typename != (other as LocationWithStructures).typename) return false
        if (this.addressLine1 != (other as LocationWithStructures).addressLine1) return false
        // compareTo makes 0.0 and -0.0 differ and makes NaN equal to itself, which agrees with the
        // Double hashes below.
        if (this.latitude.compareTo((other as LocationWithStructures).latitude) != 0) return false
        if (this.longitude.compareTo((other as LocationWithStructures).longitude) != 0) return false
        // Order matters here: [a, b] and [b, a] are unequal even when their elements are equal.
        if (this.structures != (other as LocationWithStructures).structures) return false

        return true
    }

    /**
     * Folds typename, addressLine1, latitude, longitude and structures with multiplier 31, in the
     * same order equals checks them.
     */
    override fun hashCode(): Int = ((((typename?.hashCode() ?: 0).times(31).plus(addressLine1?.hashCode() ?: 0).times(31)).plus(latitude.hashCode()).times(31)).plus(longitude.hashCode()).times(31)).plus(structures?.hashCode() ?: 0)

    override fun toString(): String {
        return "Location(" +
                "__typename=" + typename + ", " +
                "addressLine1=" + addressLine1 + ", " +
                "latitude=" + latitude + ", " +
                "longitude=" + longitude + ", " +
                "structures=" + structures + ")"
    }
}
