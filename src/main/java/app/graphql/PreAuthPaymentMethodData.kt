package app.graphql

import app.graphql.response.ResponseData
import app.graphql.response.ResponseField
import app.collections.MapUtils
import app.util2.ResponseFieldFactory

data class PreAuthPaymentMethodData(val preAuthPaymentMethod: String) : ResponseData {
    override fun toString(): String = "Data(preAuthPaymentMethod=$preAuthPaymentMethod)"

    companion object {
        /**
         * The field takes two arguments, salesChannelMerchandiseId and cardId, each bound to an
         * operation variable of the same name.
         */
        val FIELDS: Array<ResponseField> = arrayOf(ResponseFieldFactory.forString("preAuthPaymentMethod", "preAuthPaymentMethod", MapUtils.mapOf(Pair("salesChannelMerchandiseId", MapUtils.mapOf(Pair("kind", "Variable"), Pair("variableName", "salesChannelMerchandiseId"))), Pair("cardId", MapUtils.mapOf(Pair("kind", "Variable"), Pair("variableName", "cardId")))), false))
    }
}
