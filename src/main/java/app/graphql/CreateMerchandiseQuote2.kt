/*
 * Carries the result of creating a merchandise quote: a quote id, the actual start and end as
 * strings, and four nested money objects. The companion field table describes the same eight
 * fields in constructor order. The totals are declared as objects, so each is read by its own
 * type.
 */
package app.graphql

import app.util2.ResponseFieldFactory

data class CreateMerchandiseQuote2(
        val __typename: String,
        val quoteId: String,
        val actualTo: String,
        val actualFrom: String,
        val feeTotal: FeeTotal8,
        val subTotal: SubTotal7,
        val taxTotal: TaxTotal5,
        val total: Total5
) {
    /**
     * Prints the name without the trailing 2, so logs show CreateMerchandiseQuote.
     */
    override fun toString(): String =
        "CreateMerchandiseQuote(__typename=$__typename, quoteId=$quoteId, actualTo=$actualTo, actualFrom=$actualFrom" +
                ", feeTotal=$feeTotal, subTotal=$subTotal, taxTotal=$taxTotal, total=$total)"

    companion object {
        val fields = arrayOf(
            ResponseFieldFactory.string("__typename", "__typename", null, false),
            ResponseFieldFactory.id("quoteId", "quoteId", false),
            ResponseFieldFactory.string("actualTo", "actualTo", null, false),
            ResponseFieldFactory.string("actualFrom", "actualFrom", null, false),
            ResponseFieldFactory.obj("feeTotal", "feeTotal", null, false),
            ResponseFieldFactory.obj("subTotal", "subTotal", null, false),
            ResponseFieldFactory.obj("taxTotal", "taxTotal", null, false),
            ResponseFieldFactory.obj("total", "total", null, false)
        )
    }
}
