/*
 * Subtotal record with a typename and a Double amount. FIELDS declares a required string and a
 * double.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class SubTotalAmount(
    val typename: String,
    val amount: Double
) {
    /**
     * The printed label is SubTotal, the same label SubTotal4 uses.
     */
    override fun toString(): String = "SubTotal(__typename=$typename, amount=$amount)"

    companion object {
        val FIELDS: Array<ResponseField> = arrayOf(ResponseFieldFactory.forString("__typename", "__typename", null, false), ResponseFieldFactory.forDouble("amount", "amount"))
    }
}
