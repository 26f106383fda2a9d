package app.graphql

import app.graphql.response.Mutation
import app.graphql.response.ScalarTypeAdapters
import app.viewmodel.DocumentMinifier
import app.viewmodel.OperationBodyComposer
import app.graphql.ResponseMapper

/**
 * The document declares both variables as String!, which the non-nullable Kotlin types already
 * enforce.
 */
data class RequestMerchandiseQuoteExtensionMutation(
    val requestEnd: String,
    val orderId: String
) : Mutation {
    /**
     * The JVM transient flag keeps serialization from writing this field. The field is built from
     * this instance in the constructor.
     */
    @Transient
    val variables: MutationVariables = MutationVariables(this, 16)

    override fun composeRequestBody(useCache: Boolean, useOptimistic: Boolean, scalarTypeAdapters: ScalarTypeAdapters): pk.j_2 {
        // The body composer receives this operation itself, plus the adapters used to encode
        // scalars.
        return OperationBodyComposer.compose(this, scalarTypeAdapters, useCache, useOptimistic)
    }

    override fun operationId(): String {
        return "1115e19b14fc13afd3eadcdbfe6fe359c6b3386cabad3656b4243382a4a631c8"
    }

    override fun responseFieldMapper(): ResponseMapper {
        return ResponseMapper(18)
    }

    override fun wrapData(dataJson: g3.s_2): Any {
        // This is an unchecked cast, so any other data type throws ClassCastException here.
        return dataJson as RequestMerchandiseQuoteExtensionData
    }

    override fun queryDocument(): String {
        return OPERATION_DOCUMENT
    }

    override fun variables(): g3.t_2 {
        return variables
    }

    override fun name(): GraphqlOperationName {
        return OPERATION_NAME
    }

    companion object {
        /**
         * The document is minified once, when the companion object initializes. Each \$ is escaped
         * so Kotlin does not interpolate the GraphQL variable names.
         */
        val OPERATION_DOCUMENT: String = DocumentMinifier.minify(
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
        val OPERATION_NAME = GraphqlOperationName(18)
    }
}
