/*
 * Describes the GraphQL mutation that asks for an estimated quote on a merchandise service between
 * a requested start and end. The three constructor strings are its variables and reach the request
 * through an adapter. The shared minified query text, the operation id, the name and a response
 * mapper tell the client what to send and how to read the reply. wrapData then casts the reply
 * data to the quote result type.
 */
package app.graphql

import app.graphql.response.OperationData
import app.graphql.response.Mutation
import app.viewmodel.ResponseFieldMapper
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.QueryDocumentMinifier

class RequestMerchandiseEstimatedQuoteMutation(
  public val requestedEnd: String,
  public val requestedStart: String,
  public val serviceMerchandiseID: String
) : Mutation<OperationData, CreateMerchandiseQuoteData2> {
  @Transient
  public val variables: ApiRequestAdapter = ApiRequestAdapter(this, 15)

  override fun operationId(): String = "d0487383743666a914820c2feec35acaf82282ae18897dcc4b9fd2cf25532b10"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * Returns a new mapper on each call.
   */
  override fun responseFieldMapper(): ResponseFieldMapper = ResponseFieldMapper(17)

  override fun name(): ApiOperation = OPERATION_NAME

  /** Unchecked cast: data of another operation throws ClassCastException. */
  override fun wrapData(data: OperationData?): CreateMerchandiseQuoteData2? = data as CreateMerchandiseQuoteData2?

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RequestMerchandiseEstimatedQuoteMutation) return false
    // Two mutations match when all three variable strings match, so identical requests compare
    // equal.
    return requestedEnd == other.requestedEnd &&
        requestedStart == other.requestedStart &&
        serviceMerchandiseID == other.serviceMerchandiseID
  }

  public override fun hashCode(): Int {
    var result = requestedEnd.hashCode()
    result = 31 * result + requestedStart.hashCode()
    result = 31 * result + serviceMerchandiseID.hashCode()
    return result
  }

  public override fun toString(): String =
      "RequestMerchandiseEstimatedQuoteMutation(requestedEnd=$requestedEnd, requestedStart=$requestedStart, serviceMerchandiseID=$serviceMerchandiseID)"

  public companion object {
    /**
     * Built once. trimMargin drops the leading bars, ${'$'} yields literal dollar signs for the
     * GraphQL variables, and the minifier compresses the whitespace.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation requestMerchandiseEstimatedQuote(${'$'}requestedEnd:String!, ${'$'}requestedStart:String!, ${'$'}serviceMerchandiseID:String!) {
        |  createMerchandiseQuote(requestedEnd:${'$'}requestedEnd, requestedStart:${'$'}requestedStart, serviceMerchandiseID:${'$'}serviceMerchandiseID) {
        |    __typename
        |    quoteId
        |    actualTo
        |    actualFrom
        |    feeTotal {
        |      __typename
        |      amount
        |    }
        |    subTotal {
        |      __typename
        |      amount
        |    }
        |    taxTotal {
        |      __typename
        |      amount
        |    }
        |    total {
        |      __typename
        |      amount
        |    }
        |  }
        |}
        """.trimMargin())

    public val OPERATION_NAME: ApiOperation = ApiOperation(17)
  }
}
