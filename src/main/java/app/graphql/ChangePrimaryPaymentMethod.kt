/*
 * Holds one payment-method record as eight non-null values and gives it value equality. equals and
 * hashCode both cover every constructor property, so instances built from the same response data
 * compare equal and hash alike. The companion's fields array describes each of those properties as
 * a response field, in constructor order.
 */
package app.graphql

import app.util2.ResponseFieldFactory

class ChangePrimaryPaymentMethod (val typename: String, val id: String, val isPrimary: Boolean, val userId: String, val name: String, val cardExpiration: String, val cardType: String, val maskedCardNumber: String)  {
    /**
     * Checks the properties in declaration order and returns false at the first mismatch; the
     * identity check first skips all comparisons when both references are the same object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangePrimaryPaymentMethod) return false
        if (typename != other.typename) return false
        if (id != other.id) return false
        if (isPrimary != other.isPrimary) return false
        if (userId != other.userId) return false
        if (name != other.name) return false
        if (cardExpiration != other.cardExpiration) return false
        if (cardType != other.cardType) return false
        if (maskedCardNumber != other.maskedCardNumber) return false
        return true
    }

    /**
     * Mixes in every property that equals compares, using the 31 * result + next pattern, so equal
     * instances always get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + isPrimary.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + cardExpiration.hashCode()
        result = 31 * result + cardType.hashCode()
        result = 31 * result + maskedCardNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChangePrimaryPaymentMethod(__typename=$typename, id=$id, isPrimary=$isPrimary, userId=$userId, name=$name, cardExpiration=$cardExpiration, cardType=$cardType, maskedCardNumber=$maskedCardNumber)"
    }

    companion object {
        /**
         * Response name and field name are the same in each entry; id alone is built through
         * forId, which takes one argument fewer than the other factories.
         */
        val fields = arrayOf(ResponseFieldFactory.forString("__typename", "__typename", null, false),
                ResponseFieldFactory.forId("id", "id", false),
                ResponseFieldFactory.forBoolean("isPrimary", "isPrimary", null, false),
                ResponseFieldFactory.forString("userId", "userId", null, false),
                ResponseFieldFactory.forString("name", "name", null, false),
                ResponseFieldFactory.forString("cardExpiration", "cardExpiration", null, false),
                ResponseFieldFactory.forString("cardType", "cardType", null, false),
                ResponseFieldFactory.forString("maskedCardNumber", "maskedCardNumber", null, false))
    }
}
