/*
 * Holds a typed fee amount and the response fields to read it: a non-null __typename string and a
 * double amount.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class FeeTotal2(
  val __typename: String,
  val amount: Double
) {
  /**
   * Prints as FeeTotal, without the trailing 2.
   */
  override fun toString(): String = "FeeTotal(__typename=$__typename, amount=$amount)"

  companion object {
    @JvmField
    val fields: Array<ResponseField> = arrayOf(
        ResponseFieldFactory.forString("__typename", "__typename", null, false),
        ResponseFieldFactory.forDouble("amount", "amount"))
  }
}
