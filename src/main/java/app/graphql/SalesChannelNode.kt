package app.graphql

import app.util2.ResponseFieldFactory
import com.apollographql.apollo.api.ResponseField

/**
 * One node of the getSalesChannelMerchandise connection: a sales channel merchandise and its
 * distance from the searched point. Readers index FIELDS by position.
 */
data class SalesChannelNode(
    val typename: String,
    val salesChannelMerchandise: SalesChannelMerchandise,
    val distance: Double
) {
    companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forObject("salesChannelMerchandise", "salesChannelMerchandise", null, false),
            ResponseFieldFactory.forDouble("distance", "distance")
        )
    }
}
