/*
 * Pairs a type name with a required transactionSummary object. RESPONSE_FIELDS declares that
 * nested field with obj, and the fields inside it are listed separately in
 * TransactionSummary5.RESPONSE_FIELDS.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class UpdateOrder(val typename: String, val transactionSummary: TransactionSummary5) {
    companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.string("__typename", "__typename", null, false),
            ResponseFieldFactory.obj("transactionSummary", "transactionSummary", null, false)
        )
    }

    override fun toString(): String {
        return "UpdateOrder(__typename=$typename, transactionSummary=$transactionSummary)"
    }
}
