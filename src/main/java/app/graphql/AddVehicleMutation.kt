/*
 * Describes a GraphQL mutation that creates a vehicle for the user from four required string
 * arguments and reads back the created vehicle's fields. The client gets the query text from the
 * companion's document, the arguments from the variables adapter built around this instance, and
 * the typed result from wrapData.
 */
package app.graphql

import app.graphql.response.OperationData
import app.graphql.response.Mutation
import app.viewmodel.ResponseFieldMapper
import com.apollographql.apollo.api.Operation
import app.viewmodel.StringUtils

data class AddVehicleMutation(
    val name: String,
    val type: String,
    val province: String,
    val licensePlate: String
) : Mutation<OperationData, CreateVehicleForUserData> {
    @Transient
    val variables: ApiRequestAdapter = ApiRequestAdapter(this, 1)

    /**
     * This is a fixed constant that identifies the operation. It must stay in step with
     * OPERATION_DOCUMENT.
     */
    override fun operationId(): String = "f800a91c4715738eda7cd7b18ae3bdeca4ed7b33c19918d0424eb91439cbadf1"

    override fun queryDocument(): String = OPERATION_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper = ResponseFieldMapper(1)

    override fun name(): ApiOperation = OPERATION_NAME

    /** Unchecked cast: data of another operation throws ClassCastException. */
    override fun wrapData(data: OperationData?): CreateVehicleForUserData? = data as CreateVehicleForUserData?

    companion object {
        // Each ${'$'} produces a literal dollar sign before a GraphQL variable name, because a
        // bare $name would be Kotlin string interpolation. The result is computed once, when the
        // companion is initialized.
        val OPERATION_DOCUMENT: String = StringUtils.collapseWhitespace("mutation addVehicle(${'$'}name: String!, ${'$'}type: String!, ${'$'}province: String!, ${'$'}licensePlate: String!) {\n  createVehicleForUser(name: ${'$'}name, type: ${'$'}type, province: ${'$'}province, licensePlate: ${'$'}licensePlate) {\n    __typename\n    id\n    userId\n    name\n    type\n    province\n    licensePlate\n  }\n}")
        val OPERATION_NAME: ApiOperation = ApiOperation(1)
    }

}
