package app.graphql

import app.util2.ResponseFieldFactory
import com.apollographql.apollo.api.ResponseField

/** The service merchandise that purchaseMerchandiseQuote selects: its sub-service and nothing else. */
data class ServiceMerchandiseAlt(
    val typename: String,
    val subService: SubServiceSummary
) {
    companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forObject("subService", "subService", null, false)
        )
    }
}
