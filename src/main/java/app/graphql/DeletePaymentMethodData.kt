/*
 * Carries the delete-payment-method response as a list of Card values; its single list field takes
 * paymentMethodId from the operation variable of that name.
 */
package app.graphql

import app.util2.ResponseFieldFactory
import com.apollographql.apollo.api.ResponseField
import app.graphql.response.OperationData

data class DeletePaymentMethodData(
  val deletePaymentMethod: List<Card>
) : OperationData {
  companion object {
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseFieldFactory.forList("deletePaymentMethod", "deletePaymentMethod",
          mapOf("paymentMethodId" to mapOf("kind" to "Variable", "variableName"
              to "paymentMethodId")), false)
    )
  }

  override fun toString(): String {
    return "Data(deletePaymentMethod=$deletePaymentMethod)"
  }
}
