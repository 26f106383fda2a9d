package app.graphql

import app.graphql.response.Operation
import app.graphql.response.OperationData
import app.graphql.response.ScalarTypeAdapters
import app.rx.ResponseFlow
import app.viewmodel.FieldMapper
import app.viewmodel.RequestFactory
import app.viewmodel.StringUtils

data class DeletePaymentMethodMutation(
    val paymentMethodId: String
) : Operation {
    /**
     * Transient keeps this out of Java serialization; as a body property it is also outside the
     * data class's equals and hashCode.
     */
    @Transient
    private val marshaller = ApiRequestAdapter(this, 3)

    override fun wrapResponse(
        cacheHeaders: Boolean,
        optimistic: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ResponseFlow {
        return RequestFactory.createRequest(this, scalarTypeAdapters, cacheHeaders, optimistic)
    }

    override fun operationId() = OPERATION_ID

    override fun getMarshaller() = marshaller

    override fun getQueryDocument(): String = QUERY_DOCUMENT

    override fun createFieldMapper() = FieldMapper(3)

    /**
     * Any other OperationData type fails here with ClassCastException.
     */
    override fun mapData(data: OperationData): Any = data as DeletePaymentMethodData

    override fun name() = OPERATION_NAME

    companion object {
        const val OPERATION_ID = "2e01f1f9b8679b70183f42b87fde26154b62bf5295069af52ecb21f7886efc7b"
        /**
         * paymentMethodId is declared String!, so a request without it is rejected; the selected
         * fields are the same ones Card.fields reads.
         */
        val QUERY_DOCUMENT: String = StringUtils.minify(
            "mutation deletePaymentMethod(${'$'}paymentMethodId: String!) {\n  deletePaymentMethod(paymentMethodId: ${'$'}paymentMethodId) {\n    __typename\n    id\n    isPrimary\n    userId\n    name\n    cardExpiration\n    cardType\n    maskedCardNumber\n  }\n}"
        )
        val OPERATION_NAME = OperationNameImpl(3)
    }
}
