/*
 * Holds an amount together with its GraphQL typename, and compares and hashes them by value.
 */
package app.graphql

import app.util2.ResponseFieldFactory
import com.apollographql.apollo.api.ResponseField

class SubTotal6(
    val typename: String,
    val amount: Double,
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SubTotal6) {
            return false
        }
        val other1 = other
        if (typename != other1.typename) {
            return false
        }
        // compareTo uses Double's total order, so NaN equals NaN and 0.0 differs from -0.0. This
        // keeps equals consistent with Double.hashCode below.
        if (amount.compareTo(other1.amount) != 0) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return (typename.hashCode() * 31 + amount.hashCode())
    }

    public override fun toString(): String {
        val sb = StringBuilder()
        // The printed label is SubTotal, without the 6.
        sb.append("SubTotal(")
        sb.append("__typename=").append(typename).append(", ")
        sb.append("amount=").append(amount)
        sb.append(")")
        return sb.toString()
    }

    companion object {
        /**
         * amount is declared with forDouble, which takes no optional flag, unlike the string
         * entry.
         */
        @JvmField
        val FIELDS: Array<ResponseField> = arrayOf(ResponseFieldFactory.forString("__typename", "__typename",
            null, false),
            ResponseFieldFactory.forDouble("amount", "amount"))
    }
}
