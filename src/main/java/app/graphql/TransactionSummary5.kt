/*
 * Carries a transaction summary whose required transactions list holds untyped elements
 * (List<Any?>), so callers must cast each item; RESPONSE_FIELDS marks the list as non-null.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class TransactionSummary5(val typename: String, val transactions: List<Any?>) {
    companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.string("__typename", "__typename", null, false),
            ResponseFieldFactory.list("transactions", "transactions", null, false)
        )
    }

    override fun toString(): String {
        return "TransactionSummary(__typename=$typename, transactions=$transactions)"
    }
}
