/*
 * Subtotal record holding a typename and a required Double amount. Both fields are declared in
 * FIELDS.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class SubTotal4(
    val typename: String,
    val amount: Double
) {
    /**
     * The printed label is SubTotal, without the 4.
     */
    override fun toString(): String = "SubTotal(__typename=$typename, amount=$amount)"

    companion object {
        val FIELDS: Array<ResponseField> = arrayOf(ResponseFieldFactory.forString("__typename", "__typename", null, false), ResponseFieldFactory.forDouble("amount", "amount"))
    }
}
