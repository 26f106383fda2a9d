package app.graphql

import app.collections.MapUtils
import app.util2.ResponseFieldFactory
import app.viewmodel.SingleEntryMaps
import app.graphql.response.a0_2
import app.graphql.response.s_2

data class DeletePaymentMethodData(
  val deletePaymentMethod: List<DeletePaymentMethod>
) : s_2 {
  companion object {
    /**
     * paymentMethodId is bound to the operation variable of that name rather than a literal. Its
     * value is taken from the variables sent with the request.
     */
    val FIELDS: Array<a0_2> = arrayOf(
      ResponseFieldFactory.forList("deletePaymentMethod", "deletePaymentMethod",
          SingleEntryMaps.of("paymentMethodId" to MapUtils.of("kind" to "Variable", "variableName"
              to "paymentMethodId")), false)
    )
  }

  override fun toString(): String {
    return "Data(deletePaymentMethod=$deletePaymentMethod)"
  }
}
