/*
 * Defines a GraphQL query that fetches one order by id, with its merchandise, location, rate
 * package, totals, and each transaction's payment method and vehicle. The query text and operation
 * name are companion constants shared by every instance. Per-instance state is the id plus a
 * variables adapter built at construction from this instance. The interface methods expose a fixed
 * operation id string, the document, the variables, a response mapper and the name. wrapData
 * narrows generic OperationData to GetOrderData.
 */
package app.graphql

import app.graphql.response.OperationData
import app.graphql.response.QueryOperation
import app.viewmodel.ResponseFieldMapper
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.ResponseReader
import app.viewmodel.StringUtils

/**
 * As a data class, equals, hashCode and copy use only id; the adapter below is not a constructor
 * property, so it takes no part in them.
 */
data class GetUserTransactionQuery (val id: String) : QueryOperation<OperationData, GetOrderData> {
  @Transient
  private val variables: ApiRequestAdapter = ApiRequestAdapter(this, 11)

  /**
   * A constant literal, not derived from queryDocument at runtime, so editing the query text
   * leaves it unchanged.
   */
  override fun operationId(): String = "ddc8348f16369e40716a4e1f588fd1107060d941d5b1eb5370757dfc12ca87b1"

  override fun queryDocument(): String = queryDocument

  override fun variables(): Operation.Variables = variables

  /**
   * A new mapper is created on each call, with 13, the same argument operationName uses.
   */
  override fun responseFieldMapper(): ResponseFieldMapper = ResponseFieldMapper(13)

  override fun name(): ApiOperation = operationName

  /** Unchecked cast: data of another operation throws ClassCastException. */
  override fun wrapData(data: OperationData?): GetOrderData? = data as GetOrderData?

  companion object {
    // Built once when the companion initializes and shared by all instances. The $id variable is
    // declared String!, so a value must be supplied. Every selected object also asks for
    // __typename.
    val queryDocument: String = StringUtils.collapseWhitespace("query getUserTransaction(\$id: String!) {\n"
      + "  getOrder(id: \$id) {\n" + "    __typename\n" + "    id\n"
      + "    receiptNumber\n" + "    actualFrom\n"
      + "    actualTo\n" + "    merchandise {\n" + "      __typename\n"
      + "      id\n" + "      merchandise {\n"
      + "        __typename\n" + "        description\n"
      + "        serviceMerchandise {\n" + "          __typename\n"
      + "          subService {\n" + "            __typename\n"
      + "            mobileParkingConfiguration {\n"
      + "              __typename\n" + "              gated\n"
      + "            }\n" + "            structure {\n"
      + "              __typename\n"
      + "              structureName\n" + "            }\n"
      + "            subType\n"
      + "            subTypeCode\n" + "            location {\n"
      + "              __typename\n" + "              latitude\n"
      + "              longitude\n"
      + "              addressLine1\n" + "              city\n"
      + "              country\n" + "              locationName\n"
      + "            }\n" + "          }\n" + "        }\n"
      + "      }\n" + "      ratePackage {\n" + "        __typename\n"
      + "        rateLabel\n" + "        longTerm\n"
      + "        ratePlans {\n" + "          __typename\n"
      + "          rates {\n" + "            __typename\n"
      + "            amount\n" + "            activeTime\n"
      + "          }\n"
      + "        }\n" + "      }\n" + "    }\n"+"    transactionSummary {\n"+ "      __typename\n"+ "      total {\n"+"        __typename\n"+"        amount\n"+ "      }\n"+"      feeTotal {\n"+ "        __typename\n"+ "        amount\n"+"      }\n"
      + "      subTotal {\n" + "        __typename\n"
      + "        amount\n" + "      }\n" + "      taxTotal {\n"
      + "        __typename\n" + "        amount\n" + "      }\n"
      + "      transactions {\n" + "        __typename\n"
      + "        transactionAmount\n" + "        paymentMethodInfo {\n"
      + "          __typename\n" + "          id\n"
      + "          isPrimary\n" + "          userId\n"
      + "          name\n" + "          cardExpiration\n"
      + "          cardType\n"
      + "          maskedCardNumber\n" + "        }\n"
      + "        vehicle {\n" + "          __typename\n"
      + "          id\n" + "          userId\n"
      + "          licensePlate\n" + "          province\n"
      + "          type\n" + "          name\n" + "        }\n"
      + "      }\n"
      + "    }\n"
     + "  }\n" + "}")
    val operationName: ApiOperation = ApiOperation(13)
  }
}
