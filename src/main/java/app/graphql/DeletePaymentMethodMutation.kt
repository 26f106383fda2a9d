/*
 * Describes the deletePaymentMethod mutation, which sends one payment method id and reads back the
 * deleted card's fields. The companion holds the minified query text, the hash id and the
 * operation name. Each instance hands its variables to ApiRequestAdapter and its response to
 * ResponseFieldMapper, and wrapData casts the parsed data to DeletePaymentMethodData.
 */
package app.graphql

import app.graphql.response.OperationData
import app.graphql.response.Mutation
import app.viewmodel.ResponseFieldMapper
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import app.viewmodel.StringUtils

data class DeletePaymentMethodMutation(
    val paymentMethodId: String
) : Mutation<OperationData, DeletePaymentMethodData> {
    /**
     * Built from this instance; transient keeps it out of Java serialization of the data class.
     */
    @Transient
    private val marshaller: ApiRequestAdapter = ApiRequestAdapter(this, 3)

    /**
     * Must stay equal to OPERATION_ID below, because the same hash is written in both places.
     */
    override fun operationId(): String = "2e01f1f9b8679b70183f42b87fde26154b62bf5295069af52ecb21f7886efc7b"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = marshaller

    override fun responseFieldMapper(): ResponseFieldMapper = ResponseFieldMapper(3)

    override fun name(): ApiOperation = OPERATION_NAME

    /** Unchecked cast: data of another operation throws ClassCastException. */
    override fun wrapData(data: OperationData?): DeletePaymentMethodData? = data as DeletePaymentMethodData?

    companion object {
        const val OPERATION_ID = "2e01f1f9b8679b70183f42b87fde26154b62bf5295069af52ecb21f7886efc7b"
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation deletePaymentMethod(${'$'}paymentMethodId: String!) {\n  deletePaymentMethod(paymentMethodId: ${'$'}paymentMethodId) {\n    __typename\n    id\n    isPrimary\n    userId\n    name\n    cardExpiration\n    cardType\n    maskedCardNumber\n  }\n}"
        )
        val OPERATION_NAME = ApiOperation(3)
    }
}
