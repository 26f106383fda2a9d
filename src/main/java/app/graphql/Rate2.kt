/*
 * Holds one rate as a typename, an active time and an amount, with hand-written equality, hashing
 * and text output; fields lists the three response fields that describe it.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory
import hashing.NumberUtils

class Rate2(
    typeName: String,
    activeTime: String,
    amount: Double
) {
    val __typename: String = typeName

    val activeTime: String = activeTime

    val amount: Double = amount

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Rate2) {
            return false
        }
        if (this.__typename != other.__typename) {
            return false
        }
        // Amounts are compared with compareTo, so two NaN amounts count as equal while 0.0 and
        // -0.0 do not.
        if (this.amount.compareTo(other.amount) != 0) {
            return false
        }
        if (this.activeTime != other.activeTime) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = __typename.hashCode() * 31
        // The hash starts as 31 times the typename hash, is combined with amount through
        // NumberUtils.combineHash, and then has the activeTime hash added.
        val combined = NumberUtils.combineHash(amount, result, 31)
        return activeTime.hashCode() + combined
    }

    override fun toString(): String {
        // The text label is the literal Rate( rather than the class name.
        val sb = StringBuilder("Rate(")
        sb.append("__typename=").append(this.__typename).append(", ")
        sb.append("amount=").append(this.amount).append(", ")
        sb.append("activeTime=").append(this.activeTime).append(")")
        return sb.toString()
    }

    companion object {
        @JvmField
        val fields: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forDouble("amount", "amount"),
            ResponseFieldFactory.forString("activeTime", "activeTime", null, false)
        )
    }
}
