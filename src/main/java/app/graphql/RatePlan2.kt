/*
 * Holds a typename and a list of Rate values, compared and hashed with list semantics.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

class RatePlan2(
        val typename: String,
        rates: ArrayList<Rate>
) {
    /**
     * Exposes the constructor's ArrayList through a read-only List type. It is the same list
     * object, so adding to that ArrayList later changes equals and hashCode.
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

        if (other !is RatePlan2) return false

        if (this.typename != (other as RatePlan2).typename) return false
        // The comparison depends on element order and uses each Rate's equals.
        if (this.rates != (other as RatePlan2).rates) return false

        return true
    }

    override fun hashCode(): Int = ((typename?.hashCode() ?: 0).times(31).plus(rates?.hashCode() ?: 0))

    override fun toString(): String {
        // Prints the label "RatePlan", not the class name.
        return "RatePlan(" +
                "__typename=" + typename + ", " +
                "rates=" + rates + ")"
    }
}
