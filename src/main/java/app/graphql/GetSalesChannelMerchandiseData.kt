/*
 * Top-level result data of the sales channel merchandise query. It holds the non-null connection
 * that the query returns.
 */
package app.graphql

import app.graphql.response.OperationData
import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class GetSalesChannelMerchandiseData(
    val salesChannelMerchandise: SalesChannelMerchandiseConnection
) : OperationData {
    override fun toString(): String = "Data(getSalesChannelMerchandise=$salesChannelMerchandise)"

    companion object {
        /**
         * openOnly is fixed to "true" and first to "100.0" as literals. longitude, latitude and
         * radius are bound by name to operation variables through kind/variableName maps.
         */
        val FIELDS: Array<ResponseField> = arrayOf(ResponseFieldFactory.forObject("getSalesChannelMerchandise", "getSalesChannelMerchandise", mapOf(Pair("openOnly", "true"), Pair("longitude", mapOf(Pair("kind", "Variable"), Pair("variableName", "longitude"))), Pair("latitude", mapOf(Pair("kind", "Variable"), Pair("variableName", "latitude"))), Pair("radius", mapOf(Pair("kind", "Variable"), Pair("variableName", "radius"))), Pair("first", "100.0")), false))
    }
}
