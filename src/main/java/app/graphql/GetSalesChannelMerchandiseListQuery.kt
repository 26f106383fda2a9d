/*
 * Defines one GraphQL query that fetches open sales-channel merchandise around a latitude and
 * longitude point within a radius, with parking hours, location, structure and rates for each
 * result. Each instance carries the three search values as its only data-class properties and
 * wraps itself in a request adapter that supplies them as operation variables. The query text,
 * operation id and operation name live in the companion object, so every instance shares them.
 * Parsed response data comes back through the field mapper and is passed to wrapData, which casts
 * it to GetSalesChannelMerchandiseData.
 */
package app.graphql

import app.graphql.response.OperationData
import app.graphql.response.QueryOperation
import app.viewmodel.ResponseFieldMapper
import com.apollographql.apollo.api.Operation
import app.viewmodel.StringUtils

/**
 * Because this is a data class, equals, hashCode and copy use only radius, longitude and latitude,
 * so two queries with the same three values compare equal even though each holds its own adapter.
 * The values feed the Float! variables of the same names.
 */
data class GetSalesChannelMerchandiseListQuery(val radius: Double, val longitude: Double, val latitude: Double) : QueryOperation<OperationData, GetSalesChannelMerchandiseData> {
    /**
     * Marks the backing field transient, so Java serialization skips the adapter. The adapter
     * receives this query during initialization, after the three constructor values are already
     * assigned.
     */
    @Transient
    private val variables: ApiRequestAdapter = ApiRequestAdapter(this, 8)

    /**
     * Returns the same fixed string as OPERATION_DEFINITION and does not depend on the variables,
     * so every instance reports one id.
     */
    override fun operationId(): String = "20d0970351fb1c9306cc736254659deeb48723df28146438a1f3f98ebe05c3c6"

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the single adapter built at construction, so repeated calls give the same object
     * rather than a fresh one.
     */
    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper = ResponseFieldMapper(9)

    override fun name(): ApiOperation = OPERATION_NAME

    /** Unchecked cast: data of another operation throws ClassCastException. */
    override fun wrapData(data: OperationData?): GetSalesChannelMerchandiseData? = data as GetSalesChannelMerchandiseData?

    companion object {
        // Built once and shared by all instances, and returned by name().
        val OPERATION_NAME: ApiOperation = ApiOperation(9)
        // Computed once when the companion is initialized. Both the \$ escapes and the "$" +
        // "radius" concatenation yield a literal dollar sign, so the declared variables are
        // $radius, $longitude and $latitude. The openOnly and first arguments are fixed in the
        // text at true and 100 rather than taken from variables. Under the usual connection
        // convention, this returns at most 100 edges per call. pageInfo.hasNextPage reports
        // whether more matched, but the query declares no cursor variable.
        val QUERY_DOCUMENT = StringUtils.collapseWhitespace("query getSalesChannelMerchandiseList($" + "radius: Float!, \$longitude: Float!, \$latitude: Float!) {\n" +
            "  getSalesChannelMerchandise(openOnly: true, longitude: \$longitude, latitude: \$latitude, radius: \$radius, first: 100) {\n" +
            "    __typename\n" +
            "    edges {\n" +
            "      __typename\n" +
            "      node {\n" +
            "        __typename\n" +
            "        salesChannelMerchandise {\n" +
            "          __typename\n" +
            "          id\n" +
            "          open\n" +
            "          merchandise {\n" +
            "            __typename\n" +
            "            description\n" +
            "            serviceMerchandise {\n" +
            "              __typename\n" +
            "              subService {\n" +
            "                __typename\n" +
            "                mobileParkingConfiguration {\n" +
            "                  __typename\n" +
            "                  gated\n" +
            "                  hoursOfOperation {\n" +
            "                    __typename\n" +
            "                    monday {\n" +
            "                      __typename\n" +
            "                      to\n" +
            "                      from\n" +
            "                    }\n" +
            "                    tuesday {\n" +
            "                      __typename\n" +
            "                      to\n" +
            "                      from\n" +
            "                    }\n" +
            "                    wednesday {\n" +
            "                      __typename\n" +
            "                      to\n" +
            "                      from\n" +
            "                    }\n" +
            "                    thursday {\n" +
            "                      __typename\n" +
            "                      to\n" +
            "                      from\n" +
            "                    }\n" +
            "                    friday {\n" +
            "                      __typename\n" +
            "                      to\n" +
            "                      from\n" +
            "                    }\n" +
            "                    saturday {\n" +
            "                      __typename\n" +
            "                      to\n" +
            "                      from\n" +
            "                    }\n" +
            "                    sunday {\n" +
            "                      __typename\n" +
            "                      to\n" +
            "                      from\n" +
            "                    }\n" +
            "                  }\n" +
            "                }\n" +
            "                subType\n" +
            "                subTypeCode\n" +
            "                structure {\n" +
            "                  __typename\n" +
            "                  structureName\n" +
            "                }\n" +
            "                location {\n" +
            "                  __typename\n" +
            "                  latitude\n" +
            "                  locationName\n" +
            "                  longitude\n" +
            "                  city\n" +
            "                  country\n" +
            "                  addressLine1\n" +
            "                }\n" +
            "              }\n" +
            "            }\n" +
            "          }\n" +
            "          ratePackage {\n" +
            "            __typename\n" +
            "            rateLabel\n" +
            "            longTerm\n" +
            "            ratePlans {\n" +
            "              __typename\n" +
            "              rates {\n" +
            "                __typename\n" +
            "                amount\n" +
            "                activeTime\n" +
            "              }\n" +
            "            }\n" +
            "          }\n" +
            "        }\n" +
            "        distance\n" +
            "      }\n" +
            "    }\n" +
            "    pageInfo {\n" +
            "      __typename\n" +
            "      hasNextPage\n" +
            "      hasPreviousPage\n" +
            "      startCursor\n" +
            "      endCursor\n" +
            "    }\n" +
            "  }\n" +
            "}")
        private val OPERATION_DEFINITION: String = "20d0970351fb1c9306cc736254659deeb48723df28146438a1f3f98ebe05c3c6"
    }
}
