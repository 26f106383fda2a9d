package app.graphql

import app.collections.MapUtils
import app.util2.ResponseFieldFactory
import app.graphql.response.a0_2
import app.graphql.response.s_2

data class MyOrdersData2(
  val myOrders: List<MyOrder>
) : s_2 {
  companion object {
    /**
     * active is sent as the fixed value "true". startDate and endDate refer to operation variables
     * of those names and are resolved from the request variables.
     */
    val FIELDS: Array<a0_2> = arrayOf(
      ResponseFieldFactory.forList("myOrders", "myOrders", MapUtils.of("active" to "true", "endDate" 
          to MapUtils.of("kind" to "Variable", "variableName" to "endDate"), "startDate" to
          MapUtils.of("kind" to "Variable", "variableName" to "startDate")), false)
    )
  }

  override fun toString(): String {
    return "Data(myOrders=$myOrders)"
  }
}
