/*
 * Describes the deleteVehicle GraphQL mutation for one vehicle id: it supplies the request
 * document, a fixed operation id and name, the variables object built from this instance, and the
 * response mapper, and wrapData narrows the reply to DeleteVehicleData.
 */
package app.graphql

import app.graphql.response.OperationData
import app.graphql.response.Mutation
import app.viewmodel.ResponseFieldMapper
import com.apollographql.apollo.api.Operation
import app.viewmodel.StringUtils

data class DeleteVehicleMutation(val id: String) : Mutation<OperationData, DeleteVehicleData> {
    
    @Transient
    val variables: ApiRequestAdapter = ApiRequestAdapter(this, 4)

    override fun operationId(): String = MUTATION_DOCUMENT_OPERATION_ID

    override fun queryDocument(): String {
        // trimMargin strips each line's indent up to the '|', and ${'$'} emits a literal $ so $id
        // reaches the server as a GraphQL variable rather than a Kotlin template.
        return StringUtils.collapseWhitespace("""
      |mutation deleteVehicle(${'$'}id: String!) {
        |  deleteVehicleForUser(id: ${'$'}id) {
        |    __typename
        |    id
        |    userId
        |    licensePlate
        |    province
        |    type
        |    name
        |  }
        |}
    """.trimMargin())
    }

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper = ResponseFieldMapper(4)

    override fun name(): ApiOperation = OPERATION_NAME

    /** Unchecked cast: data of another operation throws ClassCastException. */
    override fun wrapData(data: OperationData?): DeleteVehicleData? = data as DeleteVehicleData?

    companion object {
        val OPERATION_NAME: ApiOperation = ApiOperation(4)

        private val MUTATION_DOCUMENT_OPERATION_ID = "d314c283d4179aeafd9bcd02c51e97f26d0dd14244c0cb3c073b9aff8d3dc3f3"
    }
}
