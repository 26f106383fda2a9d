/*
 * Holds one stored payment card with every field non-null, and lists the matching response fields
 * in constructor order so the response can be read.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class PaymentMethodInfo4(
    val typename: String,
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
         * Every entry passes false as its last argument, in line with all eight properties being
         * non-null; id uses the id helper, while the others use string or bool.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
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

    /**
     * The text includes userId, name and maskedCardNumber as received, so any code that logs this
     * object writes them out as well.
     */
    override fun toString(): String {
        return "PaymentMethodInfo(__typename=$typename, id=$id, isPrimary=$isPrimary, userId=$userId, name=$name" +
            ", cardExpiration=$cardExpiration, cardType=$cardType, maskedCardNumber=$maskedCardNumber)"
    }
}
