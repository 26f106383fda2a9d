/*
 * Wraps the non-null consumerUserData object returned at the root of an operation response, and
 * lists that single root field so the response can be read.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory
import app.graphql.response.OperationData

data class ConsumerUserDataData(val consumerUserData: ConsumerUserData) : OperationData {
    companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.obj("consumerUserData", "consumerUserData", null, false)
        )
    }

    override fun toString(): String {
        return "Data(consumerUserData=$consumerUserData)"
    }
}
