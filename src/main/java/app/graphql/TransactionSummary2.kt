/*
 * Holds a transaction summary: a typename, four required totals and a list of transactions.
 * Equality, hashing and text output are all built from these six values.
 */
package app.graphql

import app.util2.ResponseFieldFactory
import com.apollographql.apollo.api.ResponseField

class TransactionSummary2(
    val typename: String,
    val total: FeeTotal5,
    val feeTotal: FeeTotal8,
    val subTotal: SubTotal4,
    val taxTotal: TaxAmount,
    transactions: ArrayList<Any?>,
) {
    /**
     * The property refers to the same ArrayList the caller passed, not a copy. Later changes to
     * that list show up here and change the results of equals and hashCode.
     */
    val transactions: List<Any?> = transactions

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TransactionSummary2) {
            return false
        }
        val other1 = other
        if (typename != other1.typename) {
            return false
        }
        if (total != other1.total) {
            return false
        }
        if (feeTotal != other1.feeTotal) {
            return false
        }
        if (subTotal != other1.subTotal) {
            return false
        }
        if (taxTotal != other1.taxTotal) {
            return false
        }
        // Lists are compared element by element in order, so the same transactions in a different
        // order make two summaries unequal.
        if (transactions != other1.transactions) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // Folds the members in the same order that equals checks them. Every member is non-null,
        // so no null checks are needed.
        return (((((typename.hashCode() * 31 + total.hashCode()) * 31 + feeTotal.hashCode()) * 31 + subTotal.hashCode()) * 31 + taxTotal.hashCode()) * 31 +
                transactions.hashCode())
    }

    public override fun toString(): String {
        // The printed label is TransactionSummary, without the 2.
        return ("TransactionSummary(" +
                "__typename=" + typename + ", " +
                "total=" + total + ", " +
                "feeTotal=" + feeTotal + ", " +
                "subTotal=" + subTotal + ", " +
                "taxTotal=" + taxTotal + ", " +
                "transactions=" + transactions +
                ")")
    }

    companion object {
        /**
         * The four totals are declared with forObject and transactions with forList. Each entry
         * passes false as its last argument, as __typename does.
         */
        @JvmField
        val FIELDS: Array<ResponseField> = arrayOf(ResponseFieldFactory.forString("__typename", "__typename",
            null, false),
            ResponseFieldFactory.forObject("total", "total", null, false),
            ResponseFieldFactory.forObject("feeTotal", "feeTotal", null, false),
            ResponseFieldFactory.forObject("subTotal", "subTotal", null, false),
            ResponseFieldFactory.forObject("taxTotal", "taxTotal", null, false), ResponseFieldFactory.forList("transactions", "transactions", null, false))
    }
}
