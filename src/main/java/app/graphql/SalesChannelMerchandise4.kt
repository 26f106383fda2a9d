/*
 * Holds a nullable merchandise id, declared through forCustomType rather than forString, next to
 * the required type name.
 */
package app.graphql

import app.util2.ResponseFieldFactory

data class SalesChannelMerchandise4(
    val __typename: String,
    val salesChannelMerchandiseId: String?
) {
    /**
     * Prints under the label SalesChannelMerchandise.
     */
    override fun toString(): String {
        val ____typename = this.__typename
        val salesChannelMerchandiseId = this.salesChannelMerchandiseId
        return "SalesChannelMerchandise(__typename=$____typename, salesChannelMerchandiseId=$salesChannelMerchandiseId)"
    }

    companion object {
        val FIELDS = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forCustomType("salesChannelMerchandiseId", "salesChannelMerchandiseId", true)
        )
    }
}
