/*
 * Holds a sub-service decoded from GraphQL: an id, an optional parking configuration, an optional
 * merchandise list, and required structure and location objects. RESPONSE_FIELDS keeps the
 * declaration order.
 */
package app.graphql

import app.graphql.response.ResponseField
import app.util2.ResponseFieldFactory

data class SubService(
    val __typename: String,
    val subServiceId: String,
    val mobileParkingConfiguration: MobileParkingConfiguration3?,
    val salesChannelMerchandises: List<Merchandise>?,
    val structure: Structure,
    val location: LocationWithStructures
) {
    companion object {
        /**
         * The two entries that pass true are exactly the two nullable properties. subServiceId is
         * read through forId.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forId("subServiceId", "subServiceId", false),
            ResponseFieldFactory.forObject("mobileParkingConfiguration", "mobileParkingConfiguration", null, true),
            ResponseFieldFactory.forList("salesChannelMerchandises", "salesChannelMerchandises", null, true),
            ResponseFieldFactory.forObject("structure", "structure", null, false),
            ResponseFieldFactory.forObject("location", "location", null, false)
        )
    }
}
