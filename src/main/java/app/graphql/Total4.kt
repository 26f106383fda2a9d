/*
 * Holds a money total as a type name and a non-null double amount. The fields array lists both in
 * constructor order.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class Total4 (
  val typename: String,
  val amount: Double
){
  override fun toString(): String {
    return "Total(__typename=$typename, amount=$amount)"
  }

  companion object {
    private val rf1 = ResponseFieldFactory.forString("__typename", "__typename", null ,false )
    private val rf2 = ResponseFieldFactory.forDouble("amount", "amount")

    val fields : Array<ResponseField> = arrayOf<ResponseField>(
    rf1, //__typename
    rf2)
  }
}
