/*
 * Holds one payment card as a response returns it, with a field table that a response reader can
 * walk. The table lists the eight fields in constructor order, the same selection set that
 * DeletePaymentMethodMutation's query asks for.
 */
package app.graphql

import app.util2.ResponseFieldFactory

data class Card(
    val __typename: String,
    val id: String,
    val isPrimary: Boolean,
    val userId: String,
    val name: String,
    val cardExpiration: String,
    val cardType: String,
    val maskedCardNumber: String
) {
    companion object {
        /**
         * Each entry gives the response name, the field name, no arguments and false, which
         * matches the non-null properties.
         */
        val fields = arrayOf(
            ResponseFieldFactory.string("__typename", "__typename", null, false),
            ResponseFieldFactory.id("id", "id", false),
            ResponseFieldFactory.bool("isPrimary", "isPrimary", null, false),
            ResponseFieldFactory.string("userId", "userId", null, false),
            ResponseFieldFactory.string("name", "name", null, false),
            ResponseFieldFactory.string("cardExpiration", "cardExpiration", null, false),
            ResponseFieldFactory.string("cardType", "cardType", null, false),
            ResponseFieldFactory.string("maskedCardNumber", "maskedCardNumber", null, false)
        )
    }
}
