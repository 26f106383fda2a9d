/*
 * Holds one merchandise quote as an answer returns it: its quoteId, the actual span it covers and
 * four nested total objects. Every field is required, so each RESPONSE_FIELDS entry ends with
 * false.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

/**
 * A merchandise quote whose totals are FeeTotal4, SubTotal3, TaxTotal3 and Total3; ModelParser
 * branch 24 reads it in the order of RESPONSE_FIELDS.
 */
data class CreateMerchandiseQuote(
    val __typename: String,
    val quoteId: String,
    val actualTo: String,
    val actualFrom: String,
    val feeTotal: FeeTotal4,
    val subTotal: SubTotal3,
    val taxTotal: TaxTotal3,
    val total: Total3
) {
    companion object {
        /**
         * Entries run __typename, quoteId, actualTo, actualFrom, then the four totals, as the
         * constructor does. Moving one shifts every later value onto the wrong parameter.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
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
