/*
 * Holds a typename and one nested SubServiceDetails. Equality and hashing depend on that type's
 * own equals and hashCode.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

class ServiceMerchandiseCopy(
        val typename: String,
        val subService: SubServiceDetails
) {
    companion object {
        /**
         * The entry names match ServiceMerchandise's, and only the nested type differs.
         */
        val fields: Array<ResponseField> = arrayOf(
                ResponseFieldFactory.forString("__typename", "__typename", null, false),
                ResponseFieldFactory.forObject("subService", "subService", null, false)
        )
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is ServiceMerchandiseCopy) return false

        if (this.typename != (other as ServiceMerchandiseCopy).typename) return false
        // Whether two instances match depends on SubServiceDetails's equals.
        if (this.subService != (other as ServiceMerchandiseCopy).subService) return false

        return true
    }

    /**
     * The typename hash times 31 plus the nested hash, consistent with equals.
     */
    override fun hashCode(): Int = ((typename?.hashCode() ?: 0).times(31).plus(subService?.hashCode() ?: 0))

    override fun toString(): String {
        // Prints "ServiceMerchandise", without "Copy".
        return "ServiceMerchandise(" +
                "__typename=" + typename + ", " +
                "subService=" + subService + ")"
    }
}
