/*
 * Holds a to and from string pair with its typename, compared and hashed as plain strings.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

class SaturdayCopy(
        val typename: String,
        val to: String,
        val from: String
) {
    companion object {
        val fields: Array<ResponseField> = arrayOf(
                ResponseFieldFactory.forString("__typename", "__typename", null, false),
                ResponseFieldFactory.forString("to", "to", null, false),
                ResponseFieldFactory.forString("from", "from", null, false)
        )
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is SaturdayCopy) return false

        if (this.typename != (other as SaturdayCopy).typename) return false
        // The values are compared as exact text without parsing, so any textual difference counts
        // as a mismatch.
        if (this.to != (other as SaturdayCopy).to) return false
        if (this.from != (other as SaturdayCopy).from) return false

        return true
    }

    /**
     * Computes (typename*31 + to)*31 + from. Swapping to and from usually produces a different
     * hash.
     */
    override fun hashCode(): Int = ((typename?.hashCode() ?: 0).times(31).plus(to?.hashCode() ?: 0).times(31)).plus(from?.hashCode() ?: 0)

    override fun toString(): String {
        // The label reads "Saturday", so the output looks the same as Saturday's.
        return "Saturday(" +
                "__typename=" + typename + ", " +
                "to=" + to + ", " +
                "from=" + from + ")"
    }
}
