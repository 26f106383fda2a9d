/*
 * Holds the same four properties as Merchandise, but the nested values are Merchandise1Variant and
 * RatePackageLongTerm, and equality and hashing defer to those types.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.graphql.type.CustomType
import app.util2.ResponseFieldFactory

class MerchandiseCopy(
        val typename: String,
        val id: String,
        val merchandise: Merchandise1Variant,
        val ratePackage: RatePackageLongTerm
) {
    companion object {
        // Referenced so the custom types are initialized along with this class
        private val customScalar: CustomType = CustomType.ID

        /**
         * The entry names match those in Merchandise, so the two classes list the same response
         * keys and differ only in their nested types.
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

        if (other !is MerchandiseCopy) return false

        if (this.typename != (other as MerchandiseCopy).typename) return false
        if (this.id != (other as MerchandiseCopy).id) return false
        // Whether two instances match depends on Merchandise1Variant's and RatePackageLongTerm's
        // equals.
        if (this.merchandise != (other as MerchandiseCopy).merchandise) return false
        if (this.ratePackage != (other as MerchandiseCopy).ratePackage) return false

        return true
    }

    /**
     * Computes ((typename*31 + id)*31 + merchandise)*31 + ratePackage, in the order equals checks.
     */
    override fun hashCode(): Int = (((typename?.hashCode() ?: 0).times(31).plus(id?.hashCode() ?: 0).times(31).plus(merchandise?.hashCode() ?: 0)).times(31)).plus(ratePackage?.hashCode() ?: 0)

    override fun toString(): String {
        // Prints "Merchandise", so the output does not show that this is the copy class.
        return "Merchandise(" +
                "__typename=" + typename + ", " +
                "id=" + id + ", " +
                "merchandise=" + merchandise + ", " +
                "ratePackage=" + ratePackage + ")"
    }
}
