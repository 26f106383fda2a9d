/*
 * Carries a rate's type name, non-null amount and active time text; RESPONSE_FIELDS lists the
 * three in constructor order.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class Rate4(val typename: String, val amount: Double, val activeTime: String) {
    companion object {
        /**
         * double is given no nullability flag here, unlike string, which passes false for the
         * required __typename and activeTime.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.string("__typename", "__typename", null, false),
            ResponseFieldFactory.double("amount", "amount"),
            ResponseFieldFactory.string("activeTime", "activeTime", null, false)
        )
    }

    override fun toString(): String {
        return "Rate(__typename=$typename, amount=$amount, activeTime=$activeTime)"
    }
}
