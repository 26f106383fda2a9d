/*
 * Holds a typename and a list of Rate values, compared and hashed with list semantics.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

class RatePlanCopy(
        val typename: String,
        rates: ArrayList<Rate>
) {
    /**
     * Refers to the same ArrayList passed in, now typed as read-only. Changing that list later
     * changes the results of equals and hashCode.
     */
    val rates: List<Rate> = rates

    companion object {
        val fields: Array<ResponseField> = arrayOf(
                ResponseFieldFactory.forString("__typename", "__typename", null, false),
                ResponseFieldFactory.forList("rates", "rates", null, false)
        )
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is RatePlanCopy) return false

        if (this.typename != (other as RatePlanCopy).typename) return false
        // List equality depends on element order and on each Rate's equals.
        if (this.rates != (other as RatePlanCopy).rates) return false

        return true
    }

    /**
     * The typename hash times 31 plus the list hash. The list hash depends on element order,
     * matching equals.
     */
    override fun hashCode(): Int = ((typename?.hashCode() ?: 0).times(31).plus(rates?.hashCode() ?: 0))

    override fun toString(): String {
        // Prints "RatePlan", not the class name.
        return "RatePlan(" +
                "__typename=" + typename + ", " +
                "rates=" + rates + ")"
    }
}
