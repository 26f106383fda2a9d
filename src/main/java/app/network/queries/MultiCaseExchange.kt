package app.network.queries

/** Names of the operations the merchandise service traces. */
object MultiCaseExchange {
    const val GET_SALES_CHANNEL_MECHANDISE_DETAILS = "getSalesChannelMerchandiseDetails"
}
