/*
 * Describes the GraphQL mutation that requests an extension quote for an order, given an end-time
 * string and an order id. It meets the Mutation contract by returning a fixed operation id, the
 * minified document, a variables object built from its own two properties, a response mapper and
 * the shared operation name. wrapData then narrows returned data to CreateExtensionQuoteData.
 */
package app.graphql

import app.graphql.response.OperationData
import app.graphql.response.Mutation
import app.viewmodel.ResponseFieldMapper
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.QueryDocumentMinifier

data class RequestMerchandiseQuoteExtensionMutation(
    val requestEnd: String,
    val orderId: String
) : Mutation<OperationData, CreateExtensionQuoteData> {
    @Transient
    val variables: ApiRequestAdapter = ApiRequestAdapter(this, 16)

    /**
     * A fixed identifier string, returned unchanged on every call.
     */
    override fun operationId(): String = "1115e19b14fc13afd3eadcdbfe6fe359c6b3386cabad3656b4243382a4a631c8"

    override fun queryDocument(): String = OPERATION_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * Creates a new mapper on every call, whereas name() returns the one companion instance.
     */
    override fun responseFieldMapper(): ResponseFieldMapper = ResponseFieldMapper(18)

    override fun name(): ApiOperation = OPERATION_NAME

    /** Unchecked cast: data of another operation throws ClassCastException. */
    override fun wrapData(data: OperationData?): CreateExtensionQuoteData? = data as CreateExtensionQuoteData?

    companion object {
        // Minified once, when the companion loads. The escaped dollar signs stop Kotlin from
        // treating the variables as string templates. The selection asks for five money objects,
        // each with __typename and amount.
        val OPERATION_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation requestMerchandiseQuoteExtension(\$requestEnd: String!, \$orderId: String!) {\n" +
                    "  createExtensionQuoteRequest(requestEnd: \$requestEnd, orderId: \$orderId) {\n" +
                    "    __typename\n" +
                    "    quoteId\n" +
                    "    requestFrom\n" +
                    "    requestedTo\n" +
                    "    actualFrom\n" +
                    "    actualTo\n" +
                    "    total {\n" +
                    "      __typename\n" +
                    "      amount\n" +
                    "    }\n" +
                    "    extensionTotal {\n" +
                    "      __typename\n" +
                    "      amount\n" +
                    "    }\n" +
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
                    "  }\n" +
                    "}"
        )
        val OPERATION_NAME = ApiOperation(18)
    }
}
