/*
 * Models a sub-service by type, type code, location and an optional parking configuration, without
 * the structure that SubServiceDetail carries.
 */
package app.graphql

import app.util2.ResponseFieldFactory

data class SubServiceSummary(
    val typename: String,
    val mobileParkingConfiguration: MobileParkingConfigurationCopy?,
    val subType: String,
    val subTypeCode: String,
    val location: Location
) {
    // Printed under the GraphQL type name
    override fun toString(): String =
        "SubService(__typename=$typename, mobileParkingConfiguration=$mobileParkingConfiguration, " +
                "subType=$subType, subTypeCode=$subTypeCode, location=$location)"

    companion object {
        /**
         * Only mobileParkingConfiguration is declared with true, the one nullable property; the
         * other four pass false and take no arguments.
         */
        val fields = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forObject("mobileParkingConfiguration", "mobileParkingConfiguration", null, true),
            ResponseFieldFactory.forString("subType", "subType", null, false),
            ResponseFieldFactory.forString("subTypeCode", "subTypeCode", null, false),
            ResponseFieldFactory.forObject("location", "location", null, false)
        )
    }
}
