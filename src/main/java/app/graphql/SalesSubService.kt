/*
 * Models a sub-service with its id, structure, location, optional parking configuration and
 * optional list of sales channel merchandises, and lists in its companion how each is read from
 * the response.
 */
package app.graphql

import app.util2.ResponseFieldFactory

/**
 * Unlike the other sub-service models here it carries subServiceId and no subType or subTypeCode.
 */
data class SalesSubService(
    val typename: String,
    val subServiceId: String,
    val structure: Structure2,
    val mobileParkingConfiguration: MobileParkingConfigurationDetails?,
    val salesChannelMerchandises: List<*>?,
    val location: LocationWithAddressLines
) {
    // Printed under the GraphQL type name
    override fun toString(): String =
        "SubService(__typename=$typename, subServiceId=$subServiceId, structure=$structure, " +
                "mobileParkingConfiguration=$mobileParkingConfiguration, " +
                "salesChannelMerchandises=$salesChannelMerchandises, location=$location)"

    companion object {
        /**
         * The trailing boolean is true exactly for mobileParkingConfiguration and
         * salesChannelMerchandises, the two nullable properties; the rest pass false and are
         * non-null.
         */
        val fields = arrayOf(
            ResponseFieldFactory.forString(
                "__typename",
                "__typename",
                null,
                false
            ),
            ResponseFieldFactory.forCustomType(
                "subServiceId",
                "subServiceId",
                false
            ),
            ResponseFieldFactory.forObject(
                "structure",
                "structure",
                null,
                false
            ),
            ResponseFieldFactory.forObject(
                "mobileParkingConfiguration",
                "mobileParkingConfiguration",
                null,
                true
            ),
            ResponseFieldFactory.forList(
                "salesChannelMerchandises",
                "salesChannelMerchandises",
                null,
                true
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
