/*
 * Models a sub-service with structure, location, subType, subTypeCode and an optional parking
 * configuration, the five fields both queries select under subService.
 */
package app.graphql

import app.util2.ResponseFieldFactory

/**
 * Differs from SubServiceSummary only by the non-null structure property and the types of its
 * nested objects.
 */
data class SubServiceDetail(
    val typename: String,
    val mobileParkingConfiguration: MobileParkingConfiguration?,
    val structure: Structure3,
    val subType: String,
    val subTypeCode: String,
    val location: Location2
) {
    // Printed under the GraphQL type name
    override fun toString(): String =
        "SubService(__typename=$typename, mobileParkingConfiguration=$mobileParkingConfiguration, " +
                "structure=$structure, subType=$subType, subTypeCode=$subTypeCode, location=$location)"

    companion object {
        /**
         * Entries follow the constructor order; only mobileParkingConfiguration passes true,
         * matching its nullable type, and every entry has a null arguments map.
         */
        val fields = arrayOf(
            ResponseFieldFactory.forString(
                "__typename",
                "__typename",
                null,
                false
            ),
            ResponseFieldFactory.forObject(
                "mobileParkingConfiguration",
                "mobileParkingConfiguration",
                null,
                true
            ),
            ResponseFieldFactory.forObject(
                "structure",
                "structure",
                null,
                false
            ),
            ResponseFieldFactory.forString(
                "subType",
                "subType",
                null,
                false
            ),
            ResponseFieldFactory.forString(
                "subTypeCode",
                "subTypeCode",
                null,
                false
            ),
            ResponseFieldFactory.forObject(
                "location",
                "location",
                null,
                false
            )
        )
    }
}
