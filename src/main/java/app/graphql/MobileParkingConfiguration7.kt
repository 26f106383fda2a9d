/*
 * Holds one mobileParkingConfiguration object from a response: a gated flag, amenities, entrance
 * and restriction text, and a nested HoursOfOperation3. FIELDS lists the response fields in
 * constructor order, each passed false, and every property here is non-null.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class MobileParkingConfiguration7(val typename: String, val gated: Boolean, val amenities: String, val entranceInfo: String, val restrictions: String, val hoursOfOperation: HoursOfOperation3) {
    /**
     * Prints the schema name without its numeric suffix and labels typename as __typename, as in
     * the GraphQL field.
     */
    override fun toString(): String =
        "MobileParkingConfiguration(__typename=$typename, gated=$gated, amenities=$amenities, entranceInfo=$entranceInfo, restrictions=$restrictions, hoursOfOperation=$hoursOfOperation)"

    companion object {
        val FIELDS: Array<ResponseField> = arrayOf(ResponseFieldFactory.forString("__typename", "__typename", null, false), ResponseFieldFactory.forBoolean("gated", "gated", null, false), ResponseFieldFactory.forString("amenities", "amenities", null, false), ResponseFieldFactory.forString("entranceInfo", "entranceInfo", null, false), ResponseFieldFactory.forString("restrictions", "restrictions", null, false), ResponseFieldFactory.forObject("hoursOfOperation", "hoursOfOperation", null, false))
    }
}
