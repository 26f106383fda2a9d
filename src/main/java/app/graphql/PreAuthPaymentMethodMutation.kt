/*
 * Describes the preAuthPaymentMethod mutation, which takes a sales-channel merchandise id and a
 * card id. The companion holds its name and minified document, and the overrides pass those, the
 * variables adapter and a response mapper to the client.
 */
package app.graphql

import app.graphql.response.OperationData
import app.graphql.response.Mutation
import app.viewmodel.ResponseFieldMapper
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.QueryDocumentMinifier

data class PreAuthPaymentMethodMutation(val salesChannelMerchandiseId: String, val cardId: String) :
    Mutation<OperationData, PreAuthPaymentMethodData> {
    companion object {
        val OPERATION_NAME: ApiOperation =
            ApiOperation(15)
        /**
         * The backslash-escaped dollar signs keep $salesChannelMerchandiseId and $cardId as
         * GraphQL variables rather than Kotlin string templates.
         */
        val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify("mutation preAuthPaymentMethod(\$salesChannelMerchandiseId: String!, \$cardId: String!) {\n  preAuthPaymentMethod(salesChannelMerchandiseId: \$salesChannelMerchandiseId, cardId: \$cardId)\n}")
    }

    @Transient
    @JvmField
    val variables: ApiRequestAdapter = ApiRequestAdapter(this, 13)

    override fun operationId(): String = "f0d4192b091226d6fde4429e5de246f11550c3a773b92c433416d954201b3aa9"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper = ResponseFieldMapper(15)

    override fun name(): ApiOperation = OPERATION_NAME

    /** Unchecked cast: data of another operation throws ClassCastException. */
    override fun wrapData(data: OperationData?): PreAuthPaymentMethodData? = data as PreAuthPaymentMethodData?

}
