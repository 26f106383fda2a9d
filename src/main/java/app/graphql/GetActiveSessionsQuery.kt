/*
 * Defines the getActiveSessions query: its two date strings become the GraphQL variables, and the
 * companion holds the query text, built once, and the operation name. The active: true filter is
 * fixed in the text, so only the date range varies between calls. Results are read into
 * MyOrdersData2, which wrapData casts from the generic OperationData the caller passes back.
 */
package app.graphql

import app.graphql.response.OperationData
import app.graphql.response.QueryOperation
import app.viewmodel.ResponseFieldMapper
import com.apollographql.apollo.api.Operation
import app.viewmodel.StringUtils

/**
 * Parameter order is endDate then startDate, the same as the variable declarations in the query;
 * both are String, so passing them positionally in the wrong order still compiles.
 */
data class GetActiveSessionsQuery(val endDate: String, val startDate: String) : QueryOperation<OperationData, MyOrdersData2> {
    @Transient
    val mapper: ApiRequestAdapter = ApiRequestAdapter(this, 6)

    override fun operationId(): String = "8b8b5d98730ded32b91fda8a8e37aec8d652c9056d472f3b1a74142499865871"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = mapper

    override fun responseFieldMapper(): ResponseFieldMapper = ResponseFieldMapper(6)

    override fun name(): ApiOperation = OPERATION_NAME

    /** Unchecked cast: data of another operation throws ClassCastException. */
    override fun wrapData(data: OperationData?): MyOrdersData2? = data as MyOrdersData2?

    companion object {
        // The \$ escapes keep Kotlin from interpolating, so endDate and startDate reach the text
        // as GraphQL variables; StringUtils.collapseWhitespace runs once at class initialization
        // and queryDocument returns that stored result.
        val QUERY_DOCUMENT = StringUtils.collapseWhitespace(
            "query getActiveSessions(\$endDate: String!, " +
                    "\$startDate: String!) {\n  myOrders(active: true, endDate: \$endDate, " +
                    "startDate: \$startDate) {\n    __typename\n    id\n    actualFrom\n    " +
                    "actualTo\n    receiptNumber\n    merchandise {\n      __typename\n      id\n      " +
                    "merchandise {\n        __typename\n        description\n        serviceMerchandise {" +
                    "\n          __typename\n          subService {\n            __typename\n            " +
                    "mobileParkingConfiguration {\n              __typename\n              gated\n            }\n            " +
                    "subType\n            subTypeCode\n            structure {\n              __typename\n              structureName\n            }\n            " +
                    "location {\n              __typename\n              latitude\n              " +
                    "longitude\n              addressLine1\n              city\n              country\n              " +
                    "locationName\n            }\n          }\n        }\n      }\n      ratePackage {" +
                    "\n        __typename\n        rateLabel\n        longTerm\n        " +
                    "ratePlans {\n          __typename\n          rates {\n            __typename\n            " +
                    "amount\n            activeTime\n          }\n        }\n      }\n    }\n    transactionSummary {\n      __typename\n      total {\n        __typename\n        amount\n      }\n      feeTotal {\n        __typename\n        amount\n      }\n      subTotal {\n        __typename\n        amount\n      }\n      taxTotal {\n        __typename\n        amount\n      }\n      transactions {\n        __typename\n        transactionAmount\n        paymentMethodInfo {\n          __typename\n          id\n          isPrimary\n          userId\n          name\n          cardExpiration\n          cardType\n          maskedCardNumber\n        }\n        vehicle {\n          __typename\n          id\n          userId\n          licensePlate\n          province\n          type\n          name\n        }\n      }\n    }\n  }\n}"
        )

        val OPERATION_NAME = ApiOperation(6)
    }
}
