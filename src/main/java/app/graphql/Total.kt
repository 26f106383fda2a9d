/*
 * Holds a typed Double total and the two response fields that describe it.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class Total(
    val __typename: String,
    val amount: Double
) {
    override fun hashCode(): Int {
        val result = __typename.hashCode() * 31
        // Double.hashCode works from the bit pattern, which fits equals: compareTo also treats
        // every NaN as equal and separates 0.0 from -0.0, so totals that are equal always share a
        // hash.
        return result + amount.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Total) return false
        val o = other as Total

        if (__typename != o.__typename) return false
        if (amount.compareTo(o.amount) != 0) return false

        return true
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("Total(")
        sb.append("__typename=").append(__typename).append(", ")
        sb.append("amount=").append(amount).append(")")
        return sb.toString()
    }

    companion object {
        @JvmField
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forDouble("amount", "amount")
        )
    }
}
