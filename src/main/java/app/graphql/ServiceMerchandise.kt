/*
 * Holds a typename and one nested SubService. Equality and hashing depend on SubService's own
 * equals and hashCode.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

class ServiceMerchandise(
        val typename: String,
        val subService: SubService
) {
    companion object {
        /**
         * Two entries: __typename as a string and subService as an object.
         */
        val fields: Array<ResponseField> = arrayOf(
                ResponseFieldFactory.forString("__typename", "__typename", null, false),
                ResponseFieldFactory.forObject("subService", "subService", null, false)
        )
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is ServiceMerchandise) return false

        if (this.typename != (other as ServiceMerchandise).typename) return false
        // Whether two instances match depends entirely on how SubService defines equals.
        if (this.subService != (other as ServiceMerchandise).subService) return false

        return true
    }

    /**
     * The typename hash times 31 plus the SubService hash, wrapping on Int overflow.
     */
    override fun hashCode(): Int = ((typename?.hashCode() ?: 0).times(31).plus(subService?.hashCode() ?: 0))

    override fun toString(): String {
        return "ServiceMerchandise(" +
                "__typename=" + typename + ", " +
                "subService=" + subService + ")"
    }
}
