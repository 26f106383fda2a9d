/*
 * Holds a typed amount from a GraphQL response, with value equality and the field list used to
 * read it.
 */
package app.graphql

import app.util2.ResponseFieldFactory
import com.apollographql.apollo.api.ResponseField

class FeeTotal(val __typename: String, val amount: Double) {
    override fun toString(): String = "FeeTotal(__typename=$__typename, amount=$amount)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeeTotal) return false
        if (__typename != other.__typename) return false
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode.
        if (amount.compareTo(other.amount) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + amount.hashCode()
        return result
    }

    companion object {
        val FIELDS = arrayOf<ResponseField>(
                ResponseFieldFactory.forString("__typename", "__typename", null, false),
                ResponseFieldFactory.forDouble("amount", "amount")
        )
    }
}
