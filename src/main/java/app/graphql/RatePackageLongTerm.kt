/*
 * Holds the same fields as RatePackage3 but over RatePlan2 items, with longTerm placed before
 * rateLabel. hashCode, toString and RESPONSE_FIELDS all follow that order. The generated equals
 * covers the same properties, so equal instances hash alike.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class RatePackageLongTerm(
    val __typename: String,
    val rateLabel: String,
    val ratePlans: List<RatePlan2>,
    val longTerm: Boolean
) {
    // Hashes in response-field order: __typename, longTerm, rateLabel, ratePlans.
    override fun hashCode(): Int {
        // Same 31-multiplier fold as RatePackage3 but with longTerm second. Equal field values
        // therefore hash differently across the two classes. Int overflow wraps silently.
        var result = __typename.hashCode()
        result = result * 31 + longTerm.hashCode()
        result = result * 31 + rateLabel.hashCode()
        result = result * 31 + ratePlans.hashCode()
        return result
    }

    override fun toString(): String {
        return "RatePackage(__typename=${__typename}, longTerm=${longTerm}, rateLabel=${rateLabel}, ratePlans=${ratePlans})"
    }

    companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forBoolean("longTerm", "longTerm", null, false),
            ResponseFieldFactory.forString("rateLabel", "rateLabel", null, false),
            ResponseFieldFactory.forList("ratePlans", "ratePlans", null, false)
        )
    }
}
