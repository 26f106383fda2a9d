/*
 * Defines the getExactHash query, which takes no variables. It supplies a fixed operation id, the
 * query text after StringUtils.collapseWhitespace, empty variables and a result mapper, and it
 * casts raw operation data to GetExactHashData.
 */
package app.graphql

import app.graphql.response.OperationData
import app.graphql.response.QueryOperation
import app.viewmodel.ResponseFieldMapper
import com.apollographql.apollo.api.Operation
import app.viewmodel.StringUtils

class GetExactHashQuery : QueryOperation<OperationData, GetExactHashData> {
    /**
     * This is the same literal as OPERATION_ID, so changing one without the other makes the
     * instance and the companion disagree.
     */
    override fun operationId(): String = "f0b964fd1d74ed122c577f0c854985b6a661ab5dab86a9927fef9b67b39e03e9"

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The query declares no variables, so the shared empty set is returned.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun responseFieldMapper(): ResponseFieldMapper = ResponseFieldMapper(7)

    override fun name(): ApiOperation = OPERATION_NAME

    /** Unchecked cast: data of another operation throws ClassCastException. */
    override fun wrapData(data: OperationData?): GetExactHashData? = data as GetExactHashData?

    companion object {
        val OPERATION_ID: String
            get() = "f0b964fd1d74ed122c577f0c854985b6a661ab5dab86a9927fef9b67b39e03e9"

        // Built once when the companion initializes. The selected fields match ExactHash.FIELDS in
        // name and order.
        val QUERY_DOCUMENT: String =
            StringUtils.collapseWhitespace(
                "query GetExactHash {\n" +
                    "  getExactHash {\n" +
                    "    __typename\n" +
                    "    login\n" +
                    "    timeStamp\n" +
                    "    sequence\n" +
                    "    hash\n" +
                    "  }\n" +
                    "}"
            )

        val OPERATION_NAME: ApiOperation = ApiOperation(7)
    }
}
