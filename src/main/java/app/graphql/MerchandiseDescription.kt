package app.graphql

import app.util2.ResponseFieldFactory
import com.apollographql.apollo.api.ResponseField

/**
 * The merchandise of getSalesChannelMerchandiseDetails: its description (which may be absent) and
 * the service merchandise it sells. Readers index FIELDS by position.
 */
data class MerchandiseDescription(
    val typename: String,
    val details: ServiceMerchandise2,
    val remainingBalance: String?
) {
    companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forString("description", "description", null, true),
            ResponseFieldFactory.forObject("serviceMerchandise", "serviceMerchandise", null, false)
        )
    }
}
