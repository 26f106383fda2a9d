/*
 * Carries the result of changing the primary payment method as a list of
 * ChangePrimaryPaymentMethod entries.
 */
package app.graphql

import app.util2.ResponseFieldFactory
import com.apollographql.apollo.api.ResponseField
import app.graphql.response.OperationData

data class ChangePrimaryPaymentMethodData(
  val changePrimaryPaymentMethod: List<ChangePrimaryPaymentMethod>
) : OperationData {
  companion object {
    /**
     * The one list field takes its paymentMethodId argument from the operation variable of that
     * name, not from a value fixed here.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseFieldFactory.forList("changePrimaryPaymentMethod", "changePrimaryPaymentMethod",
          mapOf("paymentMethodId" to mapOf("kind" to "Variable", "variableName"
              to "paymentMethodId")), false)
    )
  }

  override fun toString(): String {
    return "Data(changePrimaryPaymentMethod=$changePrimaryPaymentMethod)"
  }
}
