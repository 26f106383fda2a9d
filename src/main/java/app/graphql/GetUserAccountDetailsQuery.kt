/*
 * Describes a GraphQL query that takes no arguments and fetches the consumer user's profile,
 * vehicles and cards. Its identifier, document, empty variables, field mapper and operation name
 * are fixed values, so every instance behaves the same. wrapData narrows raw operation data to
 * ConsumerUserDataData for callers of this query.
 */
package app.graphql

import app.graphql.response.OperationData
import app.graphql.response.QueryOperation
import app.viewmodel.ResponseFieldMapper
import com.apollographql.apollo.api.Operation
import app.viewmodel.StringUtils

class GetUserAccountDetailsQuery : QueryOperation<OperationData, ConsumerUserDataData> {
    /**
     * Returns a fixed hex identifier for this operation, unchanged on every call.
     */
    override fun operationId(): String = "244d8f4dde45fa5d99e06d9d4901044f4ec0083a55075388428989d60231f4c2"

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The query declares no arguments, so the shared empty variables object is returned.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * Builds a new mapper on each call, with the same argument 11 that OPERATION uses.
     */
    override fun responseFieldMapper(): ResponseFieldMapper = ResponseFieldMapper(11)

    override fun name(): ApiOperation = OPERATION

    /** Unchecked cast: data of another operation throws ClassCastException. */
    override fun wrapData(data: OperationData?): ConsumerUserDataData? = data as ConsumerUserDataData?

    companion object {
        /** The GraphQL query document.  */
        val QUERY_DOCUMENT: String = StringUtils.collapseWhitespace(
                "query getUserAccountDetails {\n" +
                        "  consumerUserData {\n" +
                        "    __typename\n" +
                        "    id\n" +
                        "    consumerId\n" +
                        "    userName\n" +
                        "    givenName\n" +
                        "    familyName\n" +
                        "    email\n" +
                        "    phoneNumber\n" +
                        "    isREEFCloudUser\n" +
                        "    vehicles {\n" +
                        "      __typename\n" +
                        "      id\n" +
                        "      userId\n" +
                        "      licensePlate\n" +
                        "      province\n" +
                        "      type\n" +
                        "      name\n" +
                        "    }\n" +
                        "    cards {\n" +
                        "      __typename\n" +
                        "      id\n" +
                        "      isPrimary\n" +
                        "      userId\n" +
                        "      name\n" +
                        "      cardExpiration\n" +
                        "      cardType\n" +
                        "      maskedCardNumber\n" +
                        "    }\n" +
                        "    lastAddedCCStatus\n" +
                        "  }\n" +
                        "}"
        )

        // Created once in the companion, so name() returns the same ApiOperation instance every
        // time.
        val OPERATION: ApiOperation = ApiOperation(11)
    }
}
