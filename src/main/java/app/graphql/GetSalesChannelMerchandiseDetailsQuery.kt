/*
 * Defines the getSalesChannelMerchandiseDetails query for one merchandise id, which the request
 * adapter exposes as the only GraphQL variable. The query text is prepared once in the companion
 * and shared by every instance, and results are read into SalesChannelMerchandiseDetailsData
 * through the cast in wrapData. Compared with the active-sessions query it adds the open flag and,
 * under mobileParkingConfiguration, amenities, entranceInfo, restrictions and the weekly
 * hoursOfOperation, but selects no transaction data.
 */
package app.graphql

import app.graphql.response.OperationData
import app.graphql.response.QueryOperation
import app.viewmodel.ResponseFieldMapper
import com.apollographql.apollo.api.Operation
import app.viewmodel.StringUtils

/**
 * id is the only constructor parameter, so two queries with the same id are equal and share a
 * hashCode.
 */
data class GetSalesChannelMerchandiseDetailsQuery(
    val id: String
) : QueryOperation<OperationData, SalesChannelMerchandiseDetailsData> {
    @Transient
    val mapper: ApiRequestAdapter = ApiRequestAdapter(this, 7)

    /**
     * A fixed string returned unchanged; it is not computed from QUERY_DOCUMENT at run time.
     */
    override fun operationId(): String = "664829b4b626416b8872ef697d2dcd60edda68ea6cae6b51e22bbc71c11a64c3"

    /**
     * Returns the companion's stored document, so the StringUtils.collapseWhitespace call is not
     * repeated per call.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the same adapter object on every call rather than building one per request.
     */
    override fun variables(): Operation.Variables = mapper

    override fun responseFieldMapper(): ResponseFieldMapper = ResponseFieldMapper(8)

    override fun name(): ApiOperation = OPERATION_NAME

    /** Unchecked cast: data of another operation throws ClassCastException. */
    override fun wrapData(data: OperationData?): SalesChannelMerchandiseDetailsData? = data as SalesChannelMerchandiseDetailsData?

    companion object {
        // Each of the seven weekday blocks selects __typename, to and from, the shape DayHours
        // models, and ratePackage selects the four fields RatePackage5 declares. The \$id escape
        // keeps Kotlin from interpolating, so the GraphQL variable reaches the text as written,
        // and the operation takes exactly that one required String variable.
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
