/*
 * Describes the query that pages through active sessions, with page number and page size as its
 * only inputs. It gives the client a fixed operation id, the query text built in the companion, a
 * variables adapter, a response mapper and an operation name. It also casts decoded data back to
 * GetActivePostpaySessionsData. Two query instances are equal when both Input wrappers are equal.
 */
package app.graphql

import app.graphql.response.OperationData
import app.graphql.response.QueryOperation
import app.viewmodel.ResponseFieldMapper
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Input
import app.viewmodel.StringUtils

class GetActivePostpaySessionsQuery (val pageNumber: Input<Int>, val pageSize: Input<Int>)  : QueryOperation<OperationData, GetActivePostpaySessionsData> {
    // Shared variables implementation, selected by index
    @Transient
    val variables: ApiRequestAdapter = ApiRequestAdapter(this, 5)

    /**
     * The id is a literal and is not derived from QUERY_DOCUMENT at run time, so editing the query
     * text leaves it unchanged.
     */
    override fun operationId(): String = "45196fd19ec73d1bce9e66c80b040c8bee675e8a15064532df12fc0c2c0fbf8d"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * Builds a new mapper on each call instead of sharing one instance.
     */
    override fun responseFieldMapper(): ResponseFieldMapper = ResponseFieldMapper(5)

    override fun name(): ApiOperation = OPERATION_NAME

    /** Unchecked cast: data of another operation throws ClassCastException. */
    override fun wrapData(data: OperationData?): GetActivePostpaySessionsData? = data as GetActivePostpaySessionsData?

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetActivePostpaySessionsQuery) return false
        if (pageNumber != other.pageNumber) return false
        if (pageSize != other.pageSize) return false
        return true
    }

    /**
     * With pageNumber hashing to 1 and pageSize to 2, the result is 31 * 1 + 2 = 33. Swapping the
     * two values changes the hash, which matches equals comparing each input by position.
     */
    override fun hashCode(): Int {
        var result = pageNumber.hashCode()
        result = 31 * result + pageSize.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetActivePostpaySessionsQuery(pageNumber=$pageNumber, pageSize=$pageSize)"
    }

    companion object {
        val OPERATION_NAME: ApiOperation = ApiOperation(5)

        /**
         * The statuses argument is fixed to [ACTIVE] in the text, so only pageNumber and pageSize
         * vary per request. Both are declared as Int without !, so GraphQL treats them as
         * nullable, matching their Input wrappers. Every object selection also requests
         * __typename, and the page totals totalElements and totalPages sit beside content.
         */
        val QUERY_DOCUMENT: String = StringUtils.collapseWhitespace("query getActivePostpaySessions(\$pageNumber: Int, \$pageSize: Int) {\n  getSessions(statuses: [ACTIVE], pageNumber: \$pageNumber, pageSize: \$pageSize) {\n    __typename\n    content {\n      __typename\n      id\n      structureId\n      locationName\n      timeZone\n      status\n      entry\n      subServices {\n        __typename\n        subServiceId\n        structure {\n          __typename\n          structureName\n        }\n        mobileParkingConfiguration {\n          __typename\n          gated\n          amenities\n          restrictions\n          hoursOfOperation {\n            __typename\n            monday {\n              __typename\n              from\n              to\n            }\n            tuesday {\n              __typename\n              from\n              to\n            }\n            wednesday {\n              __typename\n              from\n              to\n            }\n            thursday {\n              __typename\n              from\n              to\n            }\n            friday {\n              __typename\n              from\n              to\n            }\n            saturday {\n              __typename\n              from\n              to\n            }\n            sunday {\n              __typename\n              from\n              to\n            }\n          }\n        }\n        salesChannelMerchandises {\n          __typename\n          salesChannelMerchandiseId\n          salesChannel {\n            __typename\n            active\n            type\n          }\n        }\n        location {\n          __typename\n          addressLine1\n          addressLine2\n          latitude\n          longitude\n          structures {\n            __typename\n            structureKey\n            structureName\n            structureId\n            structureType\n            equipmentType\n            description\n          }\n        }\n      }\n    }\n    totalElements\n    totalPages\n  }\n}")
    }
}
