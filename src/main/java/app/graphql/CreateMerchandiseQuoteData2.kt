/*
 * Wraps the single createMerchandiseQuote result as the operation data of a response.
 */
package app.graphql

import app.graphql.response.OperationData
import app.util2.ResponseFieldFactory

data class CreateMerchandiseQuoteData2(
    val createMerchandiseQuote: CreateMerchandiseQuote2
) : OperationData {
    override fun toString(): String = "Data(createMerchandiseQuote=$createMerchandiseQuote)"

    companion object {
        /**
         * The field takes three arguments, each bound by kind Variable to an operation variable of
         * the same name. So requestedStart, requestedEnd and serviceMerchandiseID come from the
         * operation's variables, not from values written inline.
         */
        val fields = arrayOf(
            ResponseFieldFactory.obj("createMerchandiseQuote", "createMerchandiseQuote", mapOf(
                    "requestedEnd" to mapOf("kind" to "Variable", "variableName" to "requestedEnd"),
                    "requestedStart" to mapOf("kind" to "Variable", "variableName" to "requestedStart"),
                    "serviceMerchandiseID" to mapOf("kind" to "Variable", "variableName" to "serviceMerchandiseID")
            ), false)
        )
    }
}
