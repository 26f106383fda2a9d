package app.graphql

import app.util2.ResponseFieldFactory
import com.apollographql.apollo.api.ResponseField
import java.util.ArrayList

/**
 * Groups rate plans under a label and a long-term flag from a GraphQL response. Equality and
 * hashing cover every property, with ratePlans compared as a list, and FIELDS gives the response
 * fields read for each one.
 */
class RatePackage(
    val __typename: String,
    val rateLabel: String,
    val ratePlans: ArrayList<Any?>,
    val longTerm: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatePackage) return false
        if (__typename != other.__typename) return false
        if (rateLabel != other.rateLabel) return false
        if (longTerm != other.longTerm) return false
        // List equality compares element by element in order, so the same plans in a different
        // order make two packages unequal.
        if (ratePlans != other.ratePlans) return false
        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + rateLabel.hashCode()
        // Boolean.hashCode is 1231 for true and 1237 for false, so longTerm alone changes the
        // hash.
        result = 31 * result + longTerm.hashCode()
        result = 31 * result + ratePlans.hashCode()
        return result
    }

    override fun toString(): String = "RatePackage(__typename=$__typename, rateLabel=$rateLabel, longTerm=$longTerm, ratePlans=$ratePlans)"

    companion object {
        val FIELDS = arrayOf<ResponseField>(
                ResponseFieldFactory.forString("__typename", "__typename", null, false),
                ResponseFieldFactory.forString("rateLabel", "rateLabel", null, false),
                ResponseFieldFactory.forBoolean("longTerm", "longTerm", null, false),
                ResponseFieldFactory.forList("ratePlans", "ratePlans", null, false)
        )
    }
}
