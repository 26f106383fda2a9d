package app.graphql

import app.graphql.response.CallbackAdapter
import app.graphql.response.GraphQLQuery
import app.graphql.response.OperationData
import app.graphql.response.ScalarAdapters
import app.io.RequestBody
import app.viewmodel.OperationVariables
import app.viewmodel.RequestBodyComposer
import app.viewmodel.StringUtils

/**
 * Query for one sales-channel merchandise by id. Its response shape is fixed by QUERY_DOCUMENT
 * below.
 */
data class GetSalesChannelMerchandiseDetailsQuery(
    val id: String
) : GraphQLQuery {
    @Transient
    val mapper = ApiRequestAdapter(this, 7)

    /**
     * Fixed literal. Editing QUERY_DOCUMENT does not change it.
     */
    override fun operationId(): String =
        "664829b4b626416b8872ef697d2dcd60edda68ea6cae6b51e22bbc71c11a64c3"
    override fun queryDocument(): String = QUERY_DOCUMENT
    /**
     * The number passed here matches OPERATION_NAME but differs from the one given to the mapper.
     */
    override fun createVariables(): OperationVariables = OperationVariables(8)
    override fun name(): ApiOperation = OPERATION_NAME

    override fun responseFieldMapper(): CallbackAdapter = mapper

    /**
     * Returns the data unchanged with no cast, so any OperationData passes through.
     */
    override fun wrapData(data: OperationData): OperationData =
        data

    /**
     * Both flags are forwarded untouched. This class does not choose between sending the id and
     * sending the document.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarAdapters
    ): RequestBody =
        RequestBodyComposer.compose(this, scalarTypeAdapters, autoPersistQueries, withQueryDocument)

    companion object {
        // Built once, when the companion is initialised. The \$ escapes stop Kotlin from treating
        // $id as a string template. The newlines and indentation only aid reading, since the text
        // goes through collapseWhitespace first. Every object selection asks for __typename, which
        // the models read into their typename property. The id is declared String!, so it must be
        // non-null. hoursOfOperation repeats the same to/from selection for all seven days. Keep
        // this text in step with the response models' fields arrays, or fields the mappers expect
        // will be absent.
        val QUERY_DOCUMENT = StringUtils.collapseWhitespace(
            "query getSalesChannelMerchandiseDetails(\$id: String!) {\n" +
                    "  getSalesChannelMerchandiseDetails(id: \$id) {\n" +
                    "    __typename\n" +
                    "    id\n" +
                    "    open\n" +
                    "    merchandise {\n" +
                    "      __typename\n" +
                    "      description\n" +
                    "      serviceMerchandise {\n" +
                    "        __typename\n" +
                    "        subService {\n" +
                    "          __typename\n" +
                    "          subType\n" +
                    "          subTypeCode\n" +
                    "          structure {\n" +
                    "            __typename\n" +
                    "            structureName\n" +
                    "          }\n" +
                    "          location {\n" +
                    "            __typename\n" +
                    "            latitude\n" +
                    "            locationName\n" +
                    "            longitude\n" +
                    "            city\n" +
                    "            country\n" +
                    "            addressLine1\n" +
                    "          }\n" +
                    "          mobileParkingConfiguration {\n" +
                    "            __typename\n" +
                    "            gated\n" +
                    "            amenities\n" +
                    "            entranceInfo\n" +
                    "            restrictions\n" +
                    "            hoursOfOperation {\n" +
                    "              __typename\n" +
                    "              monday {\n" +
                    "                __typename\n" +
                    "                to\n" +
                    "                from\n" +
                    "              }\n" +
                    "              tuesday {\n" +
                    "                __typename\n" +
                    "                to\n" +
                    "                from\n" +
                    "              }\n" +
                    "              wednesday {\n" +
                    "                __typename\n" +
                    "                to\n" +
                    "                from\n" +
                    "              }\n" +
                    "              thursday {\n" +
                    "                __typename\n" +
                    "                to\n" +
                    "                from\n" +
                    "              }\n" +
                    "              friday {\n" +
                    "                __typename\n" +
                    "                to\n" +
                    "                from\n" +
                    "              }\n" +
                    "              saturday {\n" +
                    "                __typename\n" +
                    "                to\n" +
                    "                from\n" +
                    "              }\n" +
                    "              sunday {\n" +
                    "                __typename\n" +
                    "                to\n" +
                    "                from\n" +
                    "              }\n" +
                    "            }\n" +
                    "          }\n" +
                    "        }\n" +
                    "      }\n" +
                    "    }\n" +
                    "    ratePackage {\n" +
                    "      __typename\n" +
                    "      rateLabel\n" +
                    "      longTerm\n" +
                    "      ratePlans {\n" +
                    "        __typename\n" +
                    "        rates {\n" +
                    "          __typename\n" +
                    "          amount\n" +
                    "          activeTime\n" +
                    "        }\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
        )

        val OPERATION_NAME = ApiOperation(8)
    }
}
