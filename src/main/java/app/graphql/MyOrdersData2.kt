/*
 * Carries the orders response as a list of MyOrder; its field sends active as the fixed string
 * "true" and takes startDate and endDate from operation variables of those names.
 */
package app.graphql

import app.util2.ResponseFieldFactory
import com.apollographql.apollo.api.ResponseField
import app.graphql.response.OperationData

data class MyOrdersData2(
  val myOrders: List<MyOrder>
) : OperationData {
  companion object {
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseFieldFactory.forList("myOrders", "myOrders", mapOf("active" to "true", "endDate" 
          to mapOf("kind" to "Variable", "variableName" to "endDate"), "startDate" to
          mapOf("kind" to "Variable", "variableName" to "startDate")), false)
    )
  }

  override fun toString(): String {
    return "Data(myOrders=$myOrders)"
  }
}
