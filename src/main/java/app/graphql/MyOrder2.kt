/*
 * Models one order from a myOrders response: its id, its actual start and end, an optional receipt
 * number, the merchandise bought and a transaction summary. FIELDS gives one response field per
 * property, in constructor order.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class MyOrder2(
    val typename: String, 
    val id: String, 
    val actualFrom: String, 
    val actualTo: String, 
    val receiptNumber: String?, 
    val merchandise: MerchandiseData, 
    val transactionSummary: TransactionSummary
) {
    override fun toString(): String =
        "MyOrder(__typename=$typename, id=$id, actualFrom=$actualFrom, actualTo=$actualTo, receiptNumber=$receiptNumber, merchandise=$merchandise, transactionSummary=$transactionSummary)"

    companion object {
        /**
         * receiptNumber is the only entry passed true, which matches the only nullable property.
         * id is read through forCustomType rather than as a plain string.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false), 
            ResponseFieldFactory.forCustomType("id", "id", false),
            ResponseFieldFactory.forString("actualFrom", "actualFrom", null, false), 
            ResponseFieldFactory.forString("actualTo", "actualTo", null, false), 
            ResponseFieldFactory.forString("receiptNumber", "receiptNumber", null, true), 
            ResponseFieldFactory.forObject("merchandise", "merchandise", null, false), 
            ResponseFieldFactory.forObject("transactionSummary", "transactionSummary", null, false)
        )
    }
}
