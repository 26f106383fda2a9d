/*
 * Models a sales-channel merchandise entry whose id and channel may both be absent, and declares
 * the three response fields that describe it. The final flag passed to the field factory is true
 * for the two nullable properties and false for the typename.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory
import app.graphql.type.CustomType

data class SalesChannelMerchandise3(
    val __typename: String,
    val salesChannelMerchandiseId: String?,
    val salesChannel: SalesChannel?
) {
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        // Null parts add 0, so with both absent the hash is 961 times the typename hash (31 × 31).
        result = 31 * result + (salesChannelMerchandiseId?.hashCode() ?: 0)
        result = 31 * result + (salesChannel?.hashCode() ?: 0)
        return result
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is SalesChannelMerchandise3) return false
        val o = obj as SalesChannelMerchandise3

        if (__typename != o.__typename) return false
        if (salesChannelMerchandiseId != o.salesChannelMerchandiseId) return false
        // salesChannel equality defers to SalesChannel.equals, and two nulls count as equal.
        if (salesChannel != o.salesChannel) return false

        return true
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("SalesChannelMerchandise(")
        sb.append("__typename=").append(__typename).append(", ")
        sb.append("salesChannelMerchandiseId=").append(salesChannelMerchandiseId).append(", ")
        sb.append("salesChannel=").append(salesChannel).append(")")
        return sb.toString()
    }

    companion object {
        @JvmField
        val FIELDS: Array<ResponseField>

        /**
         * FIELDS is assigned once in this init block, in the order typename, id, channel.
         */
        init {
            val typeNameField = ResponseFieldFactory.forString("__typename", "__typename", null, false)
            // The custom scalar type is read here, but its value is not used.
            val customScalar: CustomType = CustomType.customScalar
            FIELDS = arrayOf(
                typeNameField,
                ResponseFieldFactory.forCustomType("salesChannelMerchandiseId", "salesChannelMerchandiseId", true),
                ResponseFieldFactory.forObject("salesChannel", "salesChannel", null, true)
            )
        }
    }
}
