/*
 * Top-level result data of a getExactHash query. Its single nullable object field is read into
 * exactHash.
 */
package app.graphql

import app.graphql.response.OperationData
import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class GetExactHashData(
    val exactHash: ExactHash?
) : OperationData {
    /**
     * toString prints the value under the response field name, not the property name.
     */
    override fun toString(): String = "Data(getExactHash=$exactHash)"

    companion object {
        val FIELDS: Array<ResponseField> = arrayOf(ResponseFieldFactory.forObject("getExactHash", "getExactHash", null, true))
    }
}
