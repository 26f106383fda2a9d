package app.graphql

import app.graphql.body.BodyBytes
import app.graphql.response.Data
import app.graphql.response.Operation
import app.graphql.response.QueryMinifier
import app.graphql.response.RequestBodyComposer
import app.graphql.response.ResponseFieldMapper
import app.graphql.response.ScalarTypeAdapters

data class PreAuthPaymentMethodMutation(val salesChannelMerchandiseId: String, val cardId: String) :
    Operation {
    companion object {
        val OPERATION_NAME: ApiOperation =
            ApiOperation(15)
        /**
         * The backslash before each dollar sign stops Kotlin string templates, so GraphQL variable
         * names reach the server literally.
         */
        val QUERY_DOCUMENT: String =
            QueryMinifier.minify("mutation preAuthPaymentMethod(\$salesChannelMerchandiseId: String!, \$cardId: String!) {\n  preAuthPaymentMethod(salesChannelMerchandiseId: \$salesChannelMerchandiseId, cardId: \$cardId)\n}")
    }

    /**
     * Kept out of Java serialization; it holds a reference back to this mutation.
     */
    @Transient
    @JvmField
    val variables: OperationVariables = OperationVariables(this, 13)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): BodyBytes {
        return RequestBodyComposer.compose(this, scalarTypeAdapters, autoPersistQueries, withQueryDocument)
    }

    override fun name(): ApiOperation {
        return OPERATION_NAME
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Persisted-query id; keep it paired with QUERY_DOCUMENT and change both together.
     */
    override fun operationId(): String {
        return "f0d4192b091226d6fde4429e5de246f11550c3a773b92c433416d954201b3aa9"
    }

    override fun responseFieldMapper(): ResponseFieldMapper {
        return ResponseFieldMapper(15)
    }

    /**
     * Throws ClassCastException if given any Data other than PreAuthPaymentMethodData.
     */
    override fun wrapData(data: Data): PreAuthPaymentMethodData {
        return data as PreAuthPaymentMethodData
    }

    override fun getVariables(): Operation.Variables {
        return variables
    }
}
