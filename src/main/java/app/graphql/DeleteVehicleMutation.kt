package app.graphql

import app.graphql.response.ApiMutation
import app.graphql.response.CallbackAdapter
import app.graphql.response.ResponseData
import app.graphql.response.ScalarTypeAdapters
import app.viewmodel.RequestComposer
import app.viewmodel.StringUtils
import app.viewmodel.VariableMarshaller
import kotlin.jvm.Transient
import app.request.OperationRequest

/**
 * Deletes by id, a required String!, and reads back the deleted vehicle's fields.
 */
data class DeleteVehicleMutation(val id: String) : ApiMutation {
    
    /**
     * Built once per instance and returned by callAdapter(). Transient, so JVM serialisation skips
     * it.
     */
    @Transient
    val variables: ApiRequestAdapter = ApiRequestAdapter(this, 4)

    override fun queryDocument(): String {
        // ${'$'} keeps a literal $ for the GraphQL variable. trimMargin copes with the uneven
        // indentation before each |.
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

    override fun name(): ApiOperation = OPERATION_NAME

    override fun composeRequestBody(autoPersist: Boolean, withMutationDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): OperationRequest =
      RequestComposer.compose(this, scalarTypeAdapters, autoPersist, withMutationDocument)

    override fun callAdapter(): CallbackAdapter = variables

    override fun operationId(): String = MUTATION_DOCUMENT_OPERATION_ID

    override fun marshaller(): VariableMarshaller = VariableMarshaller(4)

    /**
     * Unchecked cast: any other ResponseData type throws ClassCastException.
     */
    override fun wrapData(data: ResponseData): DeleteVehicleData = data as DeleteVehicleData

    companion object {
        val OPERATION_NAME: ApiOperation = ApiOperation(4)

        private val MUTATION_DOCUMENT_OPERATION_ID = "d314c283d4179aeafd9bcd02c51e97f26d0dd14244c0cb3c073b9aff8d3dc3f3"
    }
}
