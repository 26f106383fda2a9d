package app.graphql

import app.graphql.response.OperationData
import app.util2.ResponseFieldFactory
import com.apollographql.apollo.api.ResponseField

/**
 * Root data of getActivePostpaySessions: one page of the user's active sessions, read from the
 * getSessions field of the answer.
 */
data class GetActivePostpaySessionsData(val activePostpaySessions: GetSessions?) : OperationData {
    override fun toString(): String = "Data(getSessions=$activePostpaySessions)"

    companion object {
        /** statuses is fixed in the document; both paging arguments are the query's variables. */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.forObject("getSessions", "getSessions", mapOf(
                "statuses" to "[ACTIVE]",
                "pageNumber" to mapOf("kind" to "Variable", "variableName" to "pageNumber"),
                "pageSize" to mapOf("kind" to "Variable", "variableName" to "pageSize")
            ), true)
        )
    }
}
