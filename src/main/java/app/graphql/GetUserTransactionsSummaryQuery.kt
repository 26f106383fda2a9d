package app.graphql

import app.graphql.response.OperationData
import app.graphql.response.QueryOperation
import app.viewmodel.ResponseFieldMapper
import app.viewmodel.StringUtils
import com.apollographql.apollo.api.Operation

/**
 * Counts of the user's orders by month between startDate and endDate; both are required String!
 * variables, sent endDate first like the other date-range queries.
 */
data class GetUserTransactionsSummaryQuery(val endDate: String, val startDate: String) : QueryOperation<OperationData, OrderSummaryData> {
    @Transient
    val variables: ApiRequestAdapter = ApiRequestAdapter(this, 12)

    /** The SHA-256 of QUERY_DOCUMENT, as the server keys persisted queries. */
    override fun operationId(): String = "dda7df63b98318ccde458545abaade72829e8b8a4aa58382243104a3b4afdaae"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper = ResponseFieldMapper(14)

    override fun name(): ApiOperation = OPERATION_NAME

    /** Unchecked cast: data of another operation throws ClassCastException. */
    override fun wrapData(data: OperationData?): OrderSummaryData? = data as OrderSummaryData?

    companion object {
        val QUERY_DOCUMENT: String = StringUtils.collapseWhitespace("query getUserTransactionsSummary(${'$'}endDate: String!, ${'$'}startDate: String!) {\n  getOrderSummary(endDate: ${'$'}endDate, startDate: ${'$'}startDate) {\n    __typename\n    month\n    year\n    count\n  }\n}")

        val OPERATION_NAME: ApiOperation = ApiOperation(14)
    }
}
