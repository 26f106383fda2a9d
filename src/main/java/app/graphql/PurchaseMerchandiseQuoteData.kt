/*
 * Wraps the non-null purchase quote returned by the purchaseMerchandiseQuote root field.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory
import app.graphql.response.OperationData

data class PurchaseMerchandiseQuoteData(val purchaseMerchandiseQuote: PurchaseQuote) : OperationData {
    companion object {
        /**
         * Each of the three arguments, paymentMethodId, vehicleId and quoteId, is bound to the
         * operation variable of the same name, so all three values come from the request's
         * variables and are not fixed here.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.obj(
                "purchaseMerchandiseQuote",
                "purchaseMerchandiseQuote",
                mapOf(
                    "paymentMethodId" to mapOf("kind" to "Variable", "variableName" to "paymentMethodId"),
                    "vehicleId" to mapOf("kind" to "Variable", "variableName" to "vehicleId"),
                    "quoteId" to mapOf("kind" to "Variable", "variableName" to "quoteId")
                ),
                false
            )
        )
    }

    override fun toString(): String {
        return "Data(purchaseMerchandiseQuote=$purchaseMerchandiseQuote)"
    }
}
