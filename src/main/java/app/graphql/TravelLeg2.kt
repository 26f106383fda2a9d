/*
 * Carries a travel leg's type name and its required to and from strings; RESPONSE_FIELDS lists the
 * three in constructor order.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class TravelLeg2(val typename: String, val to: String, val from: String) {
    companion object {
        /**
         * Each string passes false as its last argument, which matches the three non-null
         * properties.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.string("__typename", "__typename", null, false),
            ResponseFieldFactory.string("to", "to", null, false),
            ResponseFieldFactory.string("from", "from", null, false)
        )
    }

    override fun toString(): String {
        return "Monday(__typename=$typename, to=$to, from=$from)"
    }
}
