/*
 * Groups four money totals with the list of transactions they summarize, and describes all six
 * fields for a response reader in constructor order.
 */
package app.graphql

import app.util2.ResponseFieldFactory

data class TransactionSummary4(
        val __typename: String,
        val total: Total4,
        val feeTotal: FeeTotal2,
        val subTotal: SubTotal6,
        val taxTotal: TaxTotal4,
        val transactions: List<Transaction2?>
) {
    override fun toString(): String =
        "TransactionSummary(__typename=$__typename, total=$total, feeTotal=$feeTotal, subTotal=$subTotal" +
                ", taxTotal=$taxTotal, transactions=$transactions)"

    companion object {
        /**
         * The transactions list itself is required, but its entries are nullable Transaction2?, so
         * each entry needs a null check before use.
         */
        val fields = arrayOf(
                ResponseFieldFactory.string("__typename", "__typename", null, false),
                ResponseFieldFactory.obj("total", "total", null, false),
                ResponseFieldFactory.obj("feeTotal", "feeTotal", null, false),
                ResponseFieldFactory.obj("subTotal", "subTotal", null, false),
                ResponseFieldFactory.obj("taxTotal", "taxTotal", null, false),
                ResponseFieldFactory.list("transactions", "transactions", null, false)
        )
    }
}
