package app.graphql

import app.collections.MapUtils
import app.util2.ResponseFieldFactory
import app.viewmodel.SingleEntryMaps
import app.graphql.response.a0_2
import app.graphql.response.s_2

data class ChangePrimaryPaymentMethodData(
  val changePrimaryPaymentMethod: List<ChangePrimaryPaymentMethod>
) : s_2 {
  companion object {
    /**
     * paymentMethodId is sent as a reference to the operation variable of that name, not a
     * literal. Its value comes from the request variables.
     */
    val FIELDS: Array<a0_2> = arrayOf(
      ResponseFieldFactory.forList("changePrimaryPaymentMethod", "changePrimaryPaymentMethod",
          SingleEntryMaps.of("paymentMethodId" to MapUtils.of("kind" to "Variable", "variableName"
              to "paymentMethodId")), false)
    )
  }

  override fun toString(): String {
    return "Data(changePrimaryPaymentMethod=$changePrimaryPaymentMethod)"
  }
}
