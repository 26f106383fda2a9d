/*
 * Tax total record with a typename and a Double amount. FIELDS declares both fields, the first as
 * a non-null string.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class TaxTotal3(
    val typename: String,
    val amount: Double
) {
    /**
     * The printed label is TaxTotal, without the 3.
     */
    override fun toString(): String = "TaxTotal(__typename=$typename, amount=$amount)"

    companion object {
        val FIELDS: Array<ResponseField> = arrayOf(ResponseFieldFactory.forString("__typename", "__typename", null, false), ResponseFieldFactory.forDouble("amount", "amount"))
    }
}
