/*
 * Wraps one sales channel node with its typename as an edge of a connection. FIELDS declares both
 * fields as non-null, in declaration order.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class Edge(
    val typename: String,
    val node: SalesChannelNode
) {
    override fun toString(): String = "Edge(__typename=$typename, node=$node)"

    companion object {
        val FIELDS: Array<ResponseField> = arrayOf(ResponseFieldFactory.forString("__typename", "__typename", null, false), ResponseFieldFactory.forObject("node", "node", null, false))
    }
}
