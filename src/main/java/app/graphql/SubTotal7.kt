/*
 * Holds one subtotal as a Double amount plus its typename; FIELDS reads amount through forDouble
 * and typename as a non-null string.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class SubTotal7(val typename: String, val amount: Double) {
    override fun toString(): String = "SubTotal(__typename=$typename, amount=$amount)"

    companion object {
        val FIELDS: Array<ResponseField> = arrayOf(ResponseFieldFactory.forString("__typename", "__typename", null, false), ResponseFieldFactory.forDouble("amount", "amount"))
    }
}
