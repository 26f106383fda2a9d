package app.graphql

import app.viewmodel.StringUtils
import app.viewmodel.RequestComposer
import app.graphql.response.CallbackAdapter
import app.graphql.response.CallbackAdapters
import app.graphql.response.ScalarAdapters
import app.graphql.response.ResponseData
import app.graphql.response.QueryOperation
import app.viewmodel.FieldMapper
import app.io.RequestBytes

/**
 * A fixed query with no arguments; every instance sends the same document.
 */
class GetUserAccountDetailsQuery : QueryOperation {
    /**
     * Returned unchanged; it is not derived from QUERY_DOCUMENT, so editing the document leaves
     * this value as is.
     */
    override fun operationId(): String = "244d8f4dde45fa5d99e06d9d4901044f4ec0083a55075388428989d60231f4c2"

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * A new mapper is built on every call.
     */
    override fun variables(): FieldMapper = FieldMapper(11)

    override fun responseFieldMapper(): CallbackAdapter = CallbackAdapters.DEFAULT

    override fun name(): ApiOperation = OPERATION

    /**
     * persisted and withDocument are passed after the adapters, an order that differs from this
     * signature.
     */
    override fun composeRequestBody(persisted: Boolean, withDocument: Boolean, scalarTypeAdapters: ScalarAdapters): RequestBytes = RequestComposer.compose(this, scalarTypeAdapters, persisted, withDocument)

    /**
     * A null response passes through as null; any other type throws ClassCastException.
     */
    override fun adaptResponse(response: ResponseData): ConsumerUserDataData? = response as ConsumerUserDataData?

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

        // One shared instance, so name() returns the same object on each call.
        val OPERATION: ApiOperation = ApiOperation(11)
    }
}
