/*
 * Carries one typed amount from a response, together with its field list, and compares instances
 * by typename first and then by amount.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

class FeeTotal3 (
        val typename: String,
        val amount: Double
) {
    companion object {
        val fields: Array<ResponseField> = arrayOf(
                ResponseFieldFactory.forString("__typename", "__typename", null, false),
                ResponseFieldFactory.forDouble("amount", "amount")
        )
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is FeeTotal3) return false

        if (this.typename != (other as FeeTotal3).typename) return false
        // Amounts are compared with compareTo, so NaN matches NaN and 0.0 does not match -0.0,
        // which agrees with amount.hashCode().
        if (this.amount.compareTo((other as FeeTotal3).amount) != 0) return false

        return true
    }

    override fun hashCode(): Int = ((typename?.hashCode() ?: 0).times(31).plus(amount.hashCode()))

    override fun toString(): String {
        // The printed label is "FeeTotal", not the class name.
        return "FeeTotal(" +
                "__typename=" + typename + ", " +
                "amount=" + amount + ")"
    }

}
