/*
 * Carries paging state for a connection result: whether pages exist after or before the current
 * one, plus the cursors at its start and end. FIELDS lists the matching response fields in
 * constructor order, and toString labels typename as __typename.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class PageInfo(val typename: String, val hasNextPage: Boolean, val hasPreviousPage: Boolean, val startCursor: String, val endCursor: String) {
    override fun toString(): String =
        "PageInfo(__typename=$typename, hasNextPage=$hasNextPage, hasPreviousPage=$hasPreviousPage, startCursor=$startCursor, endCursor=$endCursor)"

    companion object {
        val FIELDS: Array<ResponseField> = arrayOf(ResponseFieldFactory.forString("__typename", "__typename", null, false), ResponseFieldFactory.forBoolean("hasNextPage", "hasNextPage", null, false), ResponseFieldFactory.forBoolean("hasPreviousPage", "hasPreviousPage", null, false), ResponseFieldFactory.forString("startCursor", "startCursor", null, false), ResponseFieldFactory.forString("endCursor", "endCursor", null, false))
    }
}
