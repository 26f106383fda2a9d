/*
 * Apollo mutation for joining a session: it pairs a persisted-query id with the collapsed
 * document, exposes sessionId through ApiRequestAdapter as its variables, and casts generic
 * operation data to AddUserToSessionData. Being a data class, its equality and hashing use only
 * sessionId.
 */
package app.graphql

import app.graphql.response.Mutation
import app.graphql.response.OperationData
import app.viewmodel.ResponseFieldMapper
import app.viewmodel.StringUtils
import com.apollographql.apollo.api.Operation

/**
 * Joins the user to the session with the given id and reads the session back with the same
 * selection as getSessionByQR.
 */
data class AddUserToSessionMutation(val sessionId: String) : Mutation<OperationData, AddUserToSessionData> {
    /**
     * Transient keeps the adapter out of Java serialization; it is built once per instance around
     * this mutation.
     */
    @Transient
    val variables: ApiRequestAdapter = ApiRequestAdapter(this, 0)

    /** The SHA-256 of OPERATION_DOCUMENT, as the server keys persisted queries. */
    override fun operationId(): String = "4be24bca86073782baeefd14e8937a4a95a42f41b4a08b8531bf81223c8ec1bd"

    /**
     * Returns the stored collapsed text, so any edit to the document must come with a new
     * operation id.
     */
    override fun queryDocument(): String = OPERATION_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper = ResponseFieldMapper(0)

    override fun name(): ApiOperation = OPERATION_NAME

    /** Unchecked cast: data of another operation throws ClassCastException. */
    override fun wrapData(data: OperationData?): AddUserToSessionData? = data as AddUserToSessionData?

    companion object {
        // The dollar sign is written as ${'$'} so Kotlin does not read $sessionId as a string
        // template; the text goes through StringUtils.collapseWhitespace once, when the companion
        // is initialized.
        val OPERATION_DOCUMENT: String = StringUtils.collapseWhitespace("mutation addUserToSession(${'$'}sessionId: String!) {\n  addUserToSession(sessionId: ${'$'}sessionId) {\n    __typename\n    id\n    structureId\n    realEstateId\n    structureName\n    locationName\n    status\n    entry\n    exit\n    subServices {\n      __typename\n      subServiceId\n      mobileParkingConfiguration {\n        __typename\n        gated\n      }\n      salesChannelMerchandises {\n        __typename\n        salesChannelMerchandiseId\n      }\n      structure {\n        __typename\n        structureName\n      }\n      location {\n        __typename\n        addressLine1\n        latitude\n        longitude\n        structures {\n          __typename\n          structureName\n          structureId\n          structureType\n          equipmentType\n        }\n      }\n    }\n  }\n}")

        val OPERATION_NAME: ApiOperation = ApiOperation(0)
    }
}
