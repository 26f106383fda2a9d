package app.graphql

import app.model2.ContactInformation
import app.graphql.response.Operation
import app.graphql.response.OperationData
import app.graphql.response.ScalarTypeAdapters
import app.rx.ResponseFlow
import app.viewmodel.FieldMapper
import app.viewmodel.RequestFactory
import app.viewmodel.StringUtils

data class UpdateEmailMutation(
        val contactInfo: ContactInformation
) : Operation {
    /**
     * Transient keeps the adapter out of Java serialization; declared outside the constructor, it
     * is also outside equals, hashCode and toString.
     */
    @Transient
    private val marshaller = ApiRequestAdapter(this, 19)

    override fun wrapResponse(
        cacheHeaders: Boolean,
        optimistic: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ResponseFlow {
        return RequestFactory.createRequest(this, scalarTypeAdapters, cacheHeaders, optimistic);
    }

    override fun operationId(): String = OPERATION_ID

    override fun getMarshaller() = marshaller

    override fun getQueryDocument(): String = QUERY_DOCUMENT

    override fun createFieldMapper() = FieldMapper(21)

    override fun mapData(data: OperationData): Any = data as ConsumerUserUpdate

    override fun name() = OPERATION_NAME

    companion object {
        const val OPERATION_ID: String = "9fad792e5fb2ae4deccf9c56a568a0ee13e794aa59a2cdc601745270a6161c2e"
        /**
         * ${'$'} yields a literal $ for GraphQL variables. ContactInformation has no !, so
         * contactInfo may be null; updateConsumerUser selects no subfields.
         */
        val QUERY_DOCUMENT: String = StringUtils.minify(
            "mutation updateEmail(${'$'}contactInfo: ContactInformation) {\n  updateConsumerUser(contactInformation: ${'$'}contactInfo)\n}"
        )
        val OPERATION_NAME = OperationNameImpl(21)
    }
}
