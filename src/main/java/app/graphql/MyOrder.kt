/*
 * Holds an order decoded from GraphQL: its type name, id, optional receipt number, the actualFrom
 * and actualTo strings, and nested merchandise and transaction-summary objects. RESPONSE_FIELDS
 * gives one descriptor for each property, in declaration order.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class MyOrder(
    val __typename: String,
    val id: String,
    val receiptNumber: String?,
    val actualFrom: String,
    val actualTo: String,
    val merchandise: MerchandisePackage,
    val transactionSummary: TransactionSummary4
) {
    companion object {
        /**
         * receiptNumber is the only entry whose last argument is true, matching its nullable type.
         * id goes through forId, which takes one argument fewer than the other factory calls.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forId("id", "id", false),
            ResponseFieldFactory.forString("receiptNumber", "receiptNumber", null, true),
            ResponseFieldFactory.forString("actualFrom", "actualFrom", null, false),
            ResponseFieldFactory.forString("actualTo", "actualTo", null, false),
            ResponseFieldFactory.forObject("merchandise", "merchandise", null, false),
            ResponseFieldFactory.forObject("transactionSummary", "transactionSummary", null, false)
        )
    }
}
