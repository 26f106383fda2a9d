/*
 * Holds a location with two address lines, coordinates and a list of structures from a response.
 * Equality is by value across all six properties, and the structures are compared as a list.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

class LocationWithAddressLines(
        val typename: String,
        val addressLine1: String,
        val addressLine2: String,
        val latitude: Double,
        val longitude: Double,
        val structures: List<StructureWithAddressLine>
) {
    companion object {
        /**
         * Entries follow the constructor order, with __typename first and the structures list
         * field last.
         */
        val fields: Array<ResponseField> = arrayOf(
                ResponseFieldFactory.forString("__typename", "__typename", null, false),
                ResponseFieldFactory.forString("addressLine1", "addressLine1", null, false),
                ResponseFieldFactory.forString("addressLine2", "addressLine2", null, false),
                ResponseFieldFactory.forDouble("latitude", "latitude"),
                ResponseFieldFactory.forDouble("longitude", "longitude"),
                ResponseFieldFactory.forList("structures", "structures", null, false)
        )
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is LocationWithAddressLines) return false

        if (this.typename != (other as LocationWithAddressLines).typename) return false
        if (this.addressLine1 != (other as LocationWithAddressLines).addressLine1) return false
        if (this.addressLine2 != (other as LocationWithAddressLines).addressLine2) return false
        if (this.latitude.compareTo((other as LocationWithAddressLines).latitude) != 0) return false
        if (this.longitude.compareTo((other as LocationWithAddressLines).longitude) != 0) return false
        // List equality depends on element order and on each StructureWithAddressLine's equals, so
        // the same structures in a different order make two locations unequal. Two empty lists
        // match.
        if (this.structures != (other as LocationWithAddressLines).structures) return false

        return true
    }

    /**
     * Computes ((((typename*31 + addressLine1)*31 + addressLine2)*31 + latitude)*31 +
     * longitude)*31 + structures, wrapping on Int overflow. The list hash also depends on element
     * order, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = (((((typename?.hashCode() ?: 0).times(31).plus(addressLine1?.hashCode() ?: 0).times(31).plus(addressLine2?.hashCode() ?: 0)).times(31)).plus(latitude.hashCode()).times(31)).plus(longitude.hashCode()).times(31)).plus(structures?.hashCode() ?: 0)

    override fun toString(): String {
        return "Location(" +
                "__typename=" + typename + ", " +
                "addressLine1=" + addressLine1 + ", " +
                "addressLine2=" + addressLine2 + ", " +
                "latitude=" + latitude + ", " +
                "longitude=" + longitude + ", " +
                "structures=" + structures + ")"
    }
}
