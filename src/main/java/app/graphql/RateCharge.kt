package app.graphql

import app.util2.ResponseFieldFactory
import com.apollographql.apollo.api.ResponseField

/**
 * Holds one rate line from a GraphQL response, an amount and the time it is active, compared by
 * value.
 */
class RateCharge(
    val __typename: String,
    val activeTime: String,
    val amount: Double
) {
    override fun toString(): String = "Rate(__typename=$__typename, amount=$amount, activeTime=$activeTime)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RateCharge) return false
        if (__typename != other.__typename) return false
        // compareTo makes NaN amounts equal to each other and separates 0.0 from -0.0.
        if (amount.compareTo(other.amount) != 0) return false
        if (activeTime != other.activeTime) return false
        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + activeTime.hashCode()
        return result
    }

    companion object {
        /**
         * The entries list amount before activeTime, the reverse of the constructor parameter
         * order.
         */
        val FIELDS = arrayOf<ResponseField>(
                ResponseFieldFactory.forString("__typename", "__typename", null, false),
                ResponseFieldFactory.forDouble("amount", "amount"),
                ResponseFieldFactory.forString("activeTime", "activeTime", null, false)
        )
    }
}
