/*
 * Builds the getUserTransactionByDate query, which asks for the user's orders between startDate
 * and endDate and yields MyOrdersData. The document text, operation id and name are fixed for
 * every instance. Only the two date strings vary, and they reach the server through the variables
 * object built at construction. A caller sends the document with those variables, reads the reply
 * through the field mapper, and then narrows the result with wrapData.
 */
package app.graphql

import app.graphql.response.OperationData
import app.graphql.response.QueryOperation
import app.viewmodel.ResponseFieldMapper
import com.apollographql.apollo.api.Operation
import app.viewmodel.StringUtils

data class GetUserTransactionByDateQuery(val endDate: String, val startDate: String): QueryOperation<OperationData, MyOrdersData> {
    @Transient
    val variables: ApiRequestAdapter = ApiRequestAdapter(this, 10)

    override fun operationId(): String = QUERY_DOCUMENT_OPERATION_ID

    override fun queryDocument(): String {
        // The margin prefix is stripped and the text passed through collapseWhitespace before it
        // is returned. ${'$'} emits a literal $ for the two GraphQL variables. The active argument
        // is written into the document as false rather than bound to a variable, so callers cannot
        // change it. Every nested selection asks for __typename, which lines up with the typename
        // property that model classes such as MyOrder2 carry.
        return StringUtils.collapseWhitespace("""
      |query getUserTransactionByDate(${'$'}endDate: String!, ${'$'}startDate: String!) {
      |  myOrders(active: false, endDate: ${'$'}endDate, startDate: ${'$'}startDate) {
      |    __typename
      |    id
      |    receiptNumber
      |    actualFrom
      |    actualTo
      |    merchandise {
      |      __typename
      |      id
      |      merchandise {
      |        __typename
      |        description
      |        serviceMerchandise {
      |          __typename
      |          subService {
      |            __typename
      |            mobileParkingConfiguration {
      |              __typename
      |              gated
      |            }
      |            structure {
      |              __typename
      |              structureName
      |            }
      |            subType
      |            subTypeCode
      |            location {
      |              __typename
      |              locationName
      |              latitude
      |              longitude
      |              addressLine1
      |              city
      |              country
      |            }
      |          }
      |        }
      |      }
      |      ratePackage {
      |        __typename
      |        rateLabel
      |        longTerm
      |        ratePlans {
      |          __typename
      |          rates {
      |            __typename
      |            amount
      |            activeTime
      |          }
      |        }
      |      }
      |    }
      |    transactionSummary {
      |      __typename
      |      total {
      |        __typename
      |        amount
      |      }
      |      feeTotal {
      |        __typename
      |        amount
      |      }
      |      subTotal {
      |        __typename
      |        amount
      |      }
      |      taxTotal {
      |        __typename
      |        amount
      |      }
      |      transactions {
      |        __typename
      |        transactionAmount
      |        paymentMethodInfo {
      |          __typename
      |          id
      |          isPrimary
      |          userId
      |          name
      |          cardExpiration
      |          cardType
      |          maskedCardNumber
      |        }
      |        vehicle {
      |          __typename
      |          id
      |          userId
      |          licensePlate
      |          province
      |          type
      |          name
      |        }
      |      }
      |    }
      |  }
      |}
    """.trimMargin())
    }

    /**
     * Returns the adapter created with this instance, so every call hands back the same object.
     */
    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper = ResponseFieldMapper(12)

    override fun name(): ApiOperation = OPERATION_NAME

    /** Unchecked cast: data of another operation throws ClassCastException. */
    override fun wrapData(data: OperationData?): MyOrdersData? = data as MyOrdersData?

    companion object {
        val OPERATION_NAME: ApiOperation = ApiOperation(12)

        private val QUERY_DOCUMENT_OPERATION_ID = "6b3791f30170c10a4f0f647e3b234c79856f928ed554e3476e4388f516289f05"
    }
}
