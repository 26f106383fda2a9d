package app.graphql

import app.util2.ResponseFieldFactory
import com.apollographql.apollo.api.ResponseField

/**
 * Holds one order from a GraphQL response: its identifiers, its actual start and end strings, and
 * the nested merchandise and transaction summary objects. equals and hashCode cover all seven
 * properties and rely on the nested types' own equality. FIELDS gives the matching response fields
 * in constructor order.
 */
class OrderDetails(
    val __typename: String,
    val id: String,
    val receiptNumber: String?,
    val actualFrom: String,
    val actualTo: String,
    val merchandise: Merchandise,
    val transactionSummary: TransactionSummary2
) {
    override fun toString(): String = "GetOrder(__typename=$__typename, id=$id, receiptNumber=$receiptNumber, actualFrom=$actualFrom, actualTo=$actualTo, merchandise=$merchandise, transactionSummary=$transactionSummary)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderDetails) return false
        if (__typename != other.__typename) return false
        if (id != other.id) return false

        // receiptNumber is the only optional property, and two nulls compare equal.
        if (receiptNumber != other.receiptNumber) return false
        if (actualFrom != other.actualFrom) return false
        if (actualTo != other.actualTo) return false
        if (merchandise != other.merchandise) return false
        if (transactionSummary != other.transactionSummary) return false
        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + id.hashCode()

        // A missing receipt number contributes 0 to the hash, which keeps null receipts consistent
        // with equals.
        result = 31 * result + (receiptNumber?.hashCode() ?: 0)
        result = 31 * result + actualFrom.hashCode()
        result = 31 * result + actualTo.hashCode()
        result = 31 * result + merchandise.hashCode()
        result = 31 * result + transactionSummary.hashCode()
        return result
    }

    companion object {
        /**
         * The id entry uses forId rather than forString, and the two nested types are read as
         * objects, each marked non-null.
         */
        val FIELDS = arrayOf<ResponseField>(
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
