/*
 * Tax amount record with a typename and a Double amount. FIELDS declares the two fields in order.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class TaxAmount(
    val typename: String,
    val amount: Double
) {
    /**
     * The printed label is TaxTotal, not TaxAmount.
     */
    override fun toString(): String = "TaxTotal(__typename=$typename, amount=$amount)"

    companion object {
        val FIELDS: Array<ResponseField> = arrayOf(ResponseFieldFactory.forString("__typename", "__typename", null, false), ResponseFieldFactory.forDouble("amount", "amount"))
    }
}
