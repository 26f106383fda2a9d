/*
 * Describes the updateEmail mutation, which sends contact information to updateConsumerUser and
 * selects no subfields, so the response field is a scalar. Variables go out through
 * ApiRequestAdapter, ResponseFieldMapper reads the response, and wrapData casts the parsed data to
 * ConsumerUserUpdate.
 */
package app.graphql

import app.graphql.response.OperationData
import app.graphql.response.Mutation
import app.viewmodel.ResponseFieldMapper
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import app.model2.ContactInformation
import app.viewmodel.StringUtils

/**
 * contactInfo is an Apollo Input, which can tell an absent value from an explicit null. The query
 * declares the variable without !, so it accepts either.
 */
data class UpdateEmailMutation(
        val contactInfo: Input<ContactInformation>
) : Mutation<OperationData, ConsumerUserUpdate> {
    @Transient
    private val marshaller: ApiRequestAdapter = ApiRequestAdapter(this, 19)

    /**
     * Must stay equal to OPERATION_ID below.
     */
    override fun operationId(): String = "9fad792e5fb2ae4deccf9c56a568a0ee13e794aa59a2cdc601745270a6161c2e"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = marshaller

    override fun responseFieldMapper(): ResponseFieldMapper = ResponseFieldMapper(21)

    override fun name(): ApiOperation = OPERATION_NAME

    /** Unchecked cast: data of another operation throws ClassCastException. */
    override fun wrapData(data: OperationData?): ConsumerUserUpdate? = data as ConsumerUserUpdate?

    companion object {
        const val OPERATION_ID: String = "9fad792e5fb2ae4deccf9c56a568a0ee13e794aa59a2cdc601745270a6161c2e"
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation updateEmail(${'$'}contactInfo: ContactInformation) {\n  updateConsumerUser(contactInformation: ${'$'}contactInfo)\n}"
        )
        val OPERATION_NAME = ApiOperation(21)
    }
}
