/*
 * Service merchandise record that pairs a typename with one required sub-service object. Both are
 * read through the two FIELDS entries, in declaration order.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class ServiceMerchandise4(
    val typename: String,
    val subService: SubService3
) {
    /**
     * The printed label is ServiceMerchandise, without the 4.
     */
    override fun toString(): String = "ServiceMerchandise(__typename=$typename, subService=$subService)"

    companion object {
        val FIELDS: Array<ResponseField> = arrayOf(ResponseFieldFactory.forString("__typename", "__typename", null, false), ResponseFieldFactory.forObject("subService", "subService", null, false))
    }
}
