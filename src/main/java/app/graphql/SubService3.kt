/*
 * Groups a sub-service's parking configuration, structure, sub-type strings and location. Only the
 * parking configuration may be null, and its FIELDS entry is the only one with the optional flag
 * set.
 */
package app.graphql

import app.util2.ResponseFieldFactory

data class SubService3(
    val __typename: String,
    val mobileParkingConfiguration: MobileParkingConfiguration2?,
    val structure: Structure4,
    val subType: String,
    val subTypeCode: String,
    val location: LocationDetails
) {
    /**
     * Prints under the label SubService. Nested objects appear through their own toString, so the
     * structure shows as Structure(...).
     */
    override fun toString(): String {
        val ____typename = this.__typename
        val mobileParkingConfiguration = this.mobileParkingConfiguration
        val structure = this.structure
        val subType = this.subType
        val subTypeCode = this.subTypeCode
        val location = this.location
        return "SubService(__typename=$____typename, mobileParkingConfiguration=$mobileParkingConfiguration, structure=$structure, subType=$subType, subTypeCode=$subTypeCode, location=$location)"
    }

    companion object {
        /**
         * The entries follow constructor order: type name, parking configuration, structure,
         * subType, subTypeCode, location.
         */
        val FIELDS = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forObject("mobileParkingConfiguration", "mobileParkingConfiguration", null, true),
            ResponseFieldFactory.forObject("structure", "structure", null, false),
            ResponseFieldFactory.forString("subType", "subType", null, false),
            ResponseFieldFactory.forString("subTypeCode", "subTypeCode", null, false),
            ResponseFieldFactory.forObject("location", "location", null, false)
        )
    }
}
