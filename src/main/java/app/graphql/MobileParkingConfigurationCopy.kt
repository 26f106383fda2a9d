/*
 * Holds one gated flag and its typename, compared and hashed by value.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

class MobileParkingConfigurationCopy(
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

        if (other !is MobileParkingConfigurationCopy) return false

        if (this.typename != (other as MobileParkingConfigurationCopy).typename) return false
        if (this.gated != (other as MobileParkingConfigurationCopy).gated) return false

        return true
    }

    /**
     * With typename "A" and gated false, this gives 65 * 31 + 1237 = 3252, because false hashes to
     * 1237.
     */
    override fun hashCode(): Int = ((typename?.hashCode() ?: 0).times(31).plus(gated.hashCode()))

    override fun toString(): String {
        // The label reads "MobileParkingConfiguration", without "Copy".
        return "MobileParkingConfiguration(" +
                "__typename=" + typename + ", " +
                "gated=" + gated + ")"
    }
}
