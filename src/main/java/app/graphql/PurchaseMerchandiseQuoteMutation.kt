/*
 * Defines a GraphQL mutation that buys a merchandise quote with a chosen vehicle and payment
 * method and returns the resulting order. That order carries its merchandise, location, rate
 * package, totals and transactions. Instance state is the three ids plus a variables adapter built
 * at construction from this instance. The document and operation name are companion constants
 * shared by all instances. The interface methods expose a fixed operation id string, the document,
 * the variables, a response mapper and the name, and wrapData narrows generic OperationData to
 * PurchaseMerchandiseQuoteData.
 */
package app.graphql

import app.graphql.response.OperationData
import app.graphql.response.Mutation
import app.viewmodel.ResponseFieldMapper
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.ResponseReader
import app.viewmodel.StringUtils

/**
 * As a data class, equality, hashCode and copy depend only on the three ids; changing any one of
 * them gives a distinct operation value.
 */
data class PurchaseMerchandiseQuoteMutation(
  val vehicleId: String,
  val paymentMethodId: String,
  val quoteId: String
) : Mutation<OperationData, PurchaseMerchandiseQuoteData> {
  @Transient
  private val variables: ApiRequestAdapter = ApiRequestAdapter(this, 14)

  /**
   * A constant literal, independent of mutationDocument at runtime; editing the document does not
   * change it.
   */
  override fun operationId(): String = "0d4696363828ed79e5c3193c266b6f4f031f6f7278e55eb36622e9d5130231af"

  override fun queryDocument(): String = mutationDocument

  override fun variables(): Operation.Variables = variables

  /**
   * A fresh mapper per call, built with 16, the same argument operationName uses.
   */
  override fun responseFieldMapper(): ResponseFieldMapper = ResponseFieldMapper(16)

  override fun name(): ApiOperation = operationName

  /** Unchecked cast: data of another operation throws ClassCastException. */
  override fun wrapData(data: OperationData?): PurchaseMerchandiseQuoteData? = data as PurchaseMerchandiseQuoteData?

  companion object {
    // All three variables are declared String!, so each must be supplied. GraphQL passes arguments
    // by name, so the field lists them in a different order without effect. Unlike the
    // getUserTransaction query, each transaction here also selects transactionId,
    // transactionDateTime and approvalCode, and subService omits structure.
    val mutationDocument: String = StringUtils.collapseWhitespace(
      "mutation purchaseMerchandiseQuote(\$vehicleId: String!, \$paymentMethodId: String!, \$quoteId: String!) {\n"
        + "  purchaseMerchandiseQuote(paymentMethodId: \$paymentMethodId, vehicleId: \$vehicleId, quoteId: \$quoteId) {\n"
        + "    __typename\n" + "    id\n" + "    receiptNumber\n"
        + "    actualFrom\n" + "    actualTo\n" + "    merchandise {\n"
        + "      __typename\n" + "      id\n"
        + "      merchandise {\n" + "        __typename\n"
        + "        description\n"
        + "        serviceMerchandise {\n" + "          __typename\n"
        + "          subService {\n" + "            __typename\n"
        + "            mobileParkingConfiguration {\n"
        + "              __typename\n" + "              gated\n"
        + "            }\n" + "            subType\n"
        + "            subTypeCode\n" + "            location {\n"
        + "              __typename\n" + "              latitude\n"
        + "              locationName\n" + "              longitude\n"
        + "              city\n" + "              country\n"
        + "              addressLine1\n"
        + "            }\n" + "          }\n" + "        }\n"
        + "      }\n" + "      ratePackage {\n" + "        __typename\n"
        + "        longTerm\n" + "        rateLabel\n"
        + "        ratePlans {\n" + "          __typename\n"
        + "          rates {\n" + "            __typename\n"
        + "            amount\n" + "            activeTime\n"
        + "          }\n"
        + "        }\n" + "      }\n" + "    }\n"
        + "    transactionSummary {\n" + "      __typename\n"
        + "      total {\n" + "        __typename\n"
        + "        amount\n"
        + "      }\n" + "      taxTotal {\n" + "        __typename\n"
        + "        amount\n"
        + "      }\n"
        + "      subTotal {\n" + "        __typename\n"
        + "        amount\n"
        + "      }\n"
        + "      feeTotal {\n" + "        __typename\n"
        + "        amount\n"
        + "      }\n"
        + "      transactions {\n" + "        __typename\n"
        + "        transactionId\n"
        + "        paymentMethodInfo {\n"
        + "          __typename\n" + "          id\n"
        + "          isPrimary\n" + "          userId\n"
        + "          name\n" + "          cardExpiration\n"
        + "          cardType\n"
        + "          maskedCardNumber\n" + "        }\n"
        + "        vehicle {\n" + "          __typename\n"
        + "          id\n" + "          userId\n"
        + "          licensePlate\n" + "          province\n"
        + "          type\n" + "          name\n" + "        }\n"
        + "        transactionDateTime\n"
        + "        approvalCode\n" + "        transactionAmount\n"
        + "      }\n"
        + "    }\n" + "  }\n" + "}"
    )
    val operationName: ApiOperation = ApiOperation(16)
  }
}
