/*
 * Holds a to and from string pair with its typename, compared and hashed as plain strings.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

class Saturday(
        val typename: String,
        val to: String,
        val from: String
) {
    companion object {
        /**
         * to comes before from, both here and in the constructor. equals and hashCode use the same
         * order.
         */
        val fields: Array<ResponseField> = arrayOf(
                ResponseFieldFactory.forString("__typename", "__typename", null, false),
                ResponseFieldFactory.forString("to", "to", null, false),
                ResponseFieldFactory.forString("from", "from", null, false)
        )
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is Saturday) return false

        if (this.typename != (other as Saturday).typename) return false
        // The values are not parsed, so any textual difference makes two instances unequal.
        if (this.to != (other as Saturday).to) return false
        if (this.from != (other as Saturday).from) return false

        return true
    }

    /**
     * Computes (typename*31 + to)*31 + from. Swapping to and from usually changes the hash.
     */
    override fun hashCode(): Int = ((typename?.hashCode() ?: 0).times(31).plus(to?.hashCode() ?: 0).times(31)).plus(from?.hashCode() ?: 0)

    override fun toString(): String {
        // Prints each string exactly as stored.
        return "Saturday(" +
                "__typename=" + typename + ", " +
                "to=" + to + ", " +
                "from=" + from + ")"
    }
}
