/*
 * Holds one gated flag and its typename from a response, compared and hashed by value.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

class MobileParkingConfiguration(
        val typename: String,
        val gated: Boolean
) {
    companion object {
        val fields: Array<ResponseField> = arrayOf(
                ResponseFieldFactory.forString("__typename", "__typename", null, false),
                ResponseFieldFactory.forBoolean("gated", "gated", null, false)
        )
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is MobileParkingConfiguration) return false

        if (this.typename != (other as MobileParkingConfiguration).typename) return false
        // The Booleans are compared directly, so the only possible difference is true against
        // false.
        if (this.gated != (other as MobileParkingConfiguration).gated) return false

        return true
    }

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false. With typename "A" and gated true, this
     * gives 65 * 31 + 1231 = 3246.
     */
    override fun hashCode(): Int = ((typename?.hashCode() ?: 0).times(31).plus(gated.hashCode()))

    override fun toString(): String {
        return "MobileParkingConfiguration(" +
                "__typename=" + typename + ", " +
                "gated=" + gated + ")"
    }
}
