/*
 * Carries a tax total's type name and non-null amount; RESPONSE_FIELDS lists both in constructor
 * order, and toString labels the value TaxTotal, without the suffix.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class TaxTotal5(val typename: String, val amount: Double) {
    companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.string("__typename", "__typename", null, false), ResponseFieldFactory.double("amount", "amount")
        )
    }

    override fun toString(): String {
        return "TaxTotal(__typename=$typename, amount=$amount)"
    }
}
