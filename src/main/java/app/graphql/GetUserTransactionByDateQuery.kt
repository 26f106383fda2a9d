package app.graphql

import app.graphql.response.ApiQuery
import app.graphql.response.CallbackAdapter
import app.graphql.response.ScalarTypeAdapters
import app.graphql.response.ResponseData
import app.viewmodel.RequestComposer
import app.viewmodel.StringUtils
import app.viewmodel.VariableMarshaller
import kotlin.jvm.Transient
import app.request.OperationRequest

/**
 * Lists orders between startDate and endDate, with active fixed to false in the document. Both
 * dates are sent as required String! variables, so neither may be null.
 */
data class GetUserTransactionByDateQuery(val endDate: String, val startDate: String): ApiQuery {
    /**
     * Built once per instance from this query and returned by callAdapter(). Marked transient, so
     * JVM serialisation skips the field.
     */
    @Transient
    val variables: ApiRequestAdapter = ApiRequestAdapter(this, 10)

    override fun queryDocument(): String {
        // ${'$'} gives a literal $ for the GraphQL variables, because a bare $endDate would be
        // Kotlin string interpolation. trimMargin strips up to each | before whitespace is
        // collapsed.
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

    override fun name(): ApiOperation = OPERATION_NAME

    override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): OperationRequest =
      RequestComposer.compose(this, scalarTypeAdapters, autoPersist, withQueryDocument)

    override fun callAdapter(): CallbackAdapter = variables

    override fun operationId(): String = QUERY_DOCUMENT_OPERATION_ID

    /**
     * A new marshaller is built on every call rather than cached.
     */
    override fun marshaller(): VariableMarshaller = VariableMarshaller(12)

    /**
     * Unchecked cast: any other ResponseData type throws ClassCastException.
     */
    override fun wrapData(data: ResponseData): MyOrdersData = data as MyOrdersData

    companion object {
        val OPERATION_NAME: ApiOperation = ApiOperation(12)

        /**
         * Private, and exposed only through operationId().
         */
        private val QUERY_DOCUMENT_OPERATION_ID = "6b3791f30170c10a4f0f647e3b234c79856f928ed554e3476e4388f516289f05"
    }
}
