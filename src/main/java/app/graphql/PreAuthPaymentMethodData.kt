/*
 * Top-level data of an operation whose single preAuthPaymentMethod field returns a non-null
 * string.
 */
package app.graphql

import app.graphql.response.OperationData
import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class PreAuthPaymentMethodData(val preAuthPaymentMethod: String) : OperationData {
    override fun toString(): String = "Data(preAuthPaymentMethod=$preAuthPaymentMethod)"

    companion object {
        /**
         * The field's arguments salesChannelMerchandiseId and cardId are each bound, as kind
         * Variable, to an operation variable of the same name.
         */
        val FIELDS: Array<ResponseField> = arrayOf(ResponseFieldFactory.forString("preAuthPaymentMethod", "preAuthPaymentMethod", mapOf(Pair("salesChannelMerchandiseId", mapOf(Pair("kind", "Variable"), Pair("variableName", "salesChannelMerchandiseId"))), Pair("cardId", mapOf(Pair("kind", "Variable"), Pair("variableName", "cardId")))), false))
    }
}
