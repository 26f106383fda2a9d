/*
 * Wraps the merchandise details returned for one id as operation data. Unlike the login wrapper,
 * the value is non-null, so hashCode needs no null fallback.
 */
package app.graphql

import app.graphql.response.OperationData
import app.util2.ResponseFieldFactory

class SalesChannelMerchandiseDetailsData (val salesChannelMerchandiseDetails: SalesChannelMerchandiseDetails)  : OperationData {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SalesChannelMerchandiseDetailsData) return false
        if (salesChannelMerchandiseDetails != other.salesChannelMerchandiseDetails) return false
        return true
    }

    override fun hashCode(): Int {
        return salesChannelMerchandiseDetails.hashCode()
    }

    override fun toString(): String {
        return "Data(getSalesChannelMerchandiseDetails=$salesChannelMerchandiseDetails)"
    }

    companion object {
        /**
         * The response key getSalesChannelMerchandiseDetails differs from the property name, and
         * toString follows the key. Its one argument, id, is bound to the operation variable id.
         */
        val fields = arrayOf(ResponseFieldFactory.forObject("getSalesChannelMerchandiseDetails", "getSalesChannelMerchandiseDetails", mapOf(Pair<String, Any?>("id", mapOf(Pair<String, Any?>("kind", "Variable"),
                Pair<String, Any?>("variableName", "id")))), false))
    }
}
