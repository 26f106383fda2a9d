/*
 * Holds a rate package with its type name, label, long-term flag and RatePlan list. Its
 * hand-written hashCode and toString follow the RESPONSE_FIELDS order, not the constructor order.
 * equals stays the generated one over the same four properties, so equal instances still hash
 * alike.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class RatePackage3(
    val __typename: String,
    val rateLabel: String,
    val ratePlans: List<RatePlan>,
    val longTerm: Boolean
) {
    // Hashes in response-field order: __typename, rateLabel, longTerm, ratePlans.
    override fun hashCode(): Int {
        // Folds with multiplier 31, giving ((h1*31+h2)*31+h3)*31+h4 for the field hashes in this
        // order. Int overflow wraps silently, and reordering these lines changes every hash value.
        var result = __typename.hashCode()
        result = result * 31 + rateLabel.hashCode()
        result = result * 31 + longTerm.hashCode()
        result = result * 31 + ratePlans.hashCode()
        return result
    }

    override fun toString(): String {
        return "RatePackage(__typename=${__typename}, rateLabel=${rateLabel}, longTerm=${longTerm}, ratePlans=${ratePlans})"
    }

    companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forString("rateLabel", "rateLabel", null, false),
            ResponseFieldFactory.forBoolean("longTerm", "longTerm", null, false),
            ResponseFieldFactory.forList("ratePlans", "ratePlans", null, false)
        )
    }
}
