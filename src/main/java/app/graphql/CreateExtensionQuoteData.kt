/*
 * Holds the non-null result of createExtensionQuoteRequest and describes that field, passing two
 * arguments, requestEnd and orderId, each bound to the operation variable of the same name.
 */
package app.graphql

import app.graphql.response.OperationData
import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class CreateExtensionQuoteData(
  val createExtensionQuoteRequest: CreateExtensionQuoteRequest
) : OperationData {
  /**
   * Prints as Data(...) rather than with the class name.
   */
  override fun toString(): String = "Data(createExtensionQuoteRequest=$createExtensionQuoteRequest)"

  companion object {
    /**
     * The final false matches the non-null property.
     */
    @JvmField
    val fields: Array<ResponseField> = arrayOf(
        ResponseFieldFactory.forObject("createExtensionQuoteRequest", "createExtensionQuoteRequest", mapOf(
              "requestEnd" to mapOf(
                "kind" to "Variable",
                "variableName" to "requestEnd"
              ),
              "orderId" to mapOf(
                "kind" to "Variable",
                "variableName" to "orderId"
              )
            ), false))
  }
}
