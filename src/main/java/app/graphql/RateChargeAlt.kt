package app.graphql

import app.util2.ResponseFieldFactory
import com.apollographql.apollo.api.ResponseField

/**
 * Holds the same rate shape as RateCharge, an amount with its active time, under a separate type.
 */
class RateChargeAlt(
    val __typename: String,
    val activeTime: String,
    val amount: Double
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because of this type check, a RateCharge with identical values never compares equal to
        // this class.
        if (other !is RateChargeAlt) return false
        if (__typename != other.__typename) return false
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

    /**
     * Prints with the label Rate, the same text RateCharge produces, so the two look alike in
     * logs.
     */
    override fun toString(): String = "Rate(__typename=$__typename, amount=$amount, activeTime=$activeTime)"

    companion object {
        val FIELDS = arrayOf<ResponseField>(
                ResponseFieldFactory.forString("__typename", "__typename", null, false),
                ResponseFieldFactory.forDouble("amount", "amount"),
                ResponseFieldFactory.forString("activeTime", "activeTime", null, false)
        )
    }
}
