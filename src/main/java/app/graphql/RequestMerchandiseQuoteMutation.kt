/*
 * Describes the requestMerchandiseQuote mutation. The three constructor strings become its
 * required variables through an ApiRequestAdapter. The query text asks for a quote id, the actual
 * window and four money totals, and results are cast to CreateMerchandiseQuoteData2. As a data
 * class, its equality and hashing cover only the three inputs.
 */
package app.graphql

import app.graphql.response.OperationData
import app.graphql.response.Mutation
import app.viewmodel.ResponseFieldMapper
import com.apollographql.apollo.api.Operation
import app.viewmodel.StringUtils

data class RequestMerchandiseQuoteMutation(
    val serviceMerchandiseID: String,
    val requestedStart: String,
    val requestedEnd: String
) : Mutation<OperationData, CreateMerchandiseQuoteData2> {
    @Transient
    private val variables: ApiRequestAdapter = ApiRequestAdapter(this, 17)

    /**
     * Must stay equal to OPERATION_ID in the companion.
     */
    override fun operationId(): String = "5ebe4f3a584620f7900d87e6b268c1b4a5689f57f60999227cc9a462ef9fb331"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * Uses the same argument, 19, as OPERATION_NAME.
     */
    override fun responseFieldMapper(): ResponseFieldMapper = ResponseFieldMapper(19)

    override fun name(): ApiOperation = OPERATION_NAME

    /** Unchecked cast: data of another operation throws ClassCastException. */
    override fun wrapData(data: OperationData?): CreateMerchandiseQuoteData2? = data as CreateMerchandiseQuoteData2?

    override fun toString(): String {
        val serviceMerchandiseID = this.serviceMerchandiseID
        val requestedStart = this.requestedStart
        val requestedEnd = this.requestedEnd
        return "RequestMerchandiseQuoteMutation(serviceMerchandiseID=$serviceMerchandiseID, requestedStart=$requestedStart, requestedEnd=$requestedEnd)"
    }

    companion object {
        val OPERATION_ID: String
            get() = "5ebe4f3a584620f7900d87e6b268c1b4a5689f57f60999227cc9a462ef9fb331"

        /**
         * The escaped dollar signs keep Kotlin from interpolating the variables. Each money object
         * selects only __typename and amount, the two fields that FeeTotal5 and SubTotal5 read.
         */
        val QUERY_DOCUMENT: String =
            StringUtils.collapseWhitespace("mutation requestMerchandiseQuote(\$serviceMerchandiseID: String!, \$requestedStart: String!, \$requestedEnd: String!) {\n" +
                    "  createMerchandiseQuote(serviceMerchandiseID: \$serviceMerchandiseID, requestedStart: \$requestedStart, requestedEnd: \$requestedEnd) {\n" +
                    "    __typename\n" +
                    "    quoteId\n" +
                    "    actualTo\n" +
                    "    actualFrom\n" +
                    "    feeTotal {\n" +
                    "      __typename\n" +
                    "      amount\n" +
                    "    }\n" +
                    "    subTotal {\n" +
                    "      __typename\n" +
                    "      amount\n" +
                    "    }\n" +
                    "    taxTotal {\n" +
                    "      __typename\n" +
                    "      amount\n" +
                    "    }\n" +
                    "    total {\n" +
                    "      __typename\n" +
                    "      amount\n" +
                    "    }\n" +
                    "  }\n" +
                    "}")

        val OPERATION_NAME: ApiOperation = ApiOperation(19)
    }
}
