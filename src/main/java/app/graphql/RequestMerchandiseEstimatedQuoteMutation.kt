package app.graphql

import app.graphql.response.e0_2
import app.graphql.response.r_2
import app.graphql.response.s_2
import app.graphql.response.t_2
import app.viewmodel.n6_2
import app.viewmodel.s6_2
import app.viewmodel.s8_2
import io.j_2

/**
 * Requests a merchandise quote for a time range. The three strings fill the non-null String
 * variables declared in QUERY_DOCUMENT.
 */
class RequestMerchandiseEstimatedQuoteMutation(
  public val requestedEnd: String,
  public val requestedStart: String,
  public val serviceMerchandiseID: String
) : r_2 {
  /**
   * Kept out of serialization. The adapter holds a reference back to this mutation.
   */
  @Transient
  public val variables: ApiRequestAdapter = ApiRequestAdapter(this, 15)

  public override fun a(
    autoPersist: Boolean,
    withDocument: Boolean,
    scalarTypeAdapters: e0_2
  ): j_2 = n6_2.a(this, scalarTypeAdapters, autoPersist, withDocument)

  public override fun b(): String = "d0487383743666a914820c2feec35acaf82282ae18897dcc4b9fd2cf25532b10"

  public override fun c(): s8_2 = s8_2(17)

  /**
   * Unchecked cast: null passes through as null, but non-null data of another type throws
   * ClassCastException.
   */
  public override fun d(data: s_2?): Any? =
      data as CreateMerchandiseQuoteData2?

  public override fun e(): String = QUERY_DOCUMENT

  public override fun f(): t_2 = variables

  public override fun name(): ApiOperation = OPERATION_NAME

  /**
   * Only the three variables count, so two mutations with the same variables are equal whatever
   * their adapters hold.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RequestMerchandiseEstimatedQuoteMutation) return false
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
     * The raw string cannot escape a dollar sign, so ${'$'} inserts a literal one. trimMargin
     * strips everything up to each '|'.
     */
    public val QUERY_DOCUMENT: String = s6_2.a(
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
