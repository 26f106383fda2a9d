/*
 * Wraps an id and two nested objects, a Merchandise1 and a RatePackage3, with a field list that
 * names all four. For those two nested properties, equality and hashing defer to the nested types.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.graphql.type.CustomType
import app.util2.ResponseFieldFactory

class Merchandise(
        val typename: String,
        val id: String,
        val merchandise: Merchandise1,
        val ratePackage: RatePackage3
) {
    companion object {
        // Referenced so the custom types are initialized along with this class
        private val customScalar: CustomType = CustomType.ID

        /**
         * id is listed as a custom-type entry, while merchandise and ratePackage are object
         * entries.
         */
        val fields: Array<ResponseField> = arrayOf(
                ResponseFieldFactory.forString("__typename", "__typename", null, false),
                ResponseFieldFactory.forCustomType("id", "id", false),
                ResponseFieldFactory.forObject("merchandise", "merchandise", null, false),
                ResponseFieldFactory.forObject("ratePackage", "ratePackage", null, false)
        )
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is Merchandise) return false

        if (this.typename != (other as Merchandise).typename) return false
        // The id strings must match exactly.
        if (this.id != (other as Merchandise).id) return false
        // Nested equality is whatever Merchandise1 and RatePackage3 define, so those types decide
        // whether two Merchandise match.
        if (this.merchandise != (other as Merchandise).merchandise) return false
        if (this.ratePackage != (other as Merchandise).ratePackage) return false

        return true
    }

    /**
     * Computes ((typename*31 + id)*31 + merchandise)*31 + ratePackage. The nested hashes must
     * agree with their own types' equals for this hash to agree with this equals.
     */
    override fun hashCode(): Int = (((typename?.hashCode() ?: 0).times(31).plus(id?.hashCode() ?: 0).times(31).plus(merchandise?.hashCode() ?: 0)).times(31)).plus(ratePackage?.hashCode() ?: 0)

    override fun toString(): String {
        return "Merchandise(" +
                "__typename=" + typename + ", " +
                "id=" + id + ", " +
                "merchandise=" + merchandise + ", " +
                "ratePackage=" + ratePackage + ")"
    }
}
