/*
 * Tax total record with a typename and a Double amount. FIELDS lists a required string and a
 * double, in order.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class TaxTotalAmount(
    val typename: String,
    val amount: Double
) {
    /**
     * The printed label is TaxTotal, the same label TaxTotal3 and TaxAmount print.
     */
    override fun toString(): String = "TaxTotal(__typename=$typename, amount=$amount)"

    companion object {
        val FIELDS: Array<ResponseField> = arrayOf(ResponseFieldFactory.forString("__typename", "__typename", null, false), ResponseFieldFactory.forDouble("amount", "amount"))
    }
}
