/*
 * Holds one page of merchandise edges together with its PageInfo. The edge list is required but
 * any element in it may be null, and pageInfo is required as well.
 */
package app.graphql

import app.util2.ResponseFieldFactory

data class SalesChannelMerchandiseConnection(
    val __typename: String,
    val edges: List<Edge?>,
    val pageInfo: PageInfo
) {
    /**
     * Output is labelled GetSalesChannelMerchandise.
     */
    override fun toString(): String {
        val ____typename = this.__typename
        val edges = this.edges
        val pageInfo = this.pageInfo
        return "GetSalesChannelMerchandise(__typename=$____typename, edges=$edges, pageInfo=$pageInfo)"
    }

    companion object {
        val FIELDS = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forList("edges", "edges", null, false),
            ResponseFieldFactory.forObject("pageInfo", "pageInfo", null, false)
        )
    }
}
