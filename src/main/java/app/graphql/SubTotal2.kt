package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

/**
 * The subtotal of the calculation.
 *
 * @property amount Subtotal value of the calculation.
 */
data class SubTotal2(
  val __typename: String,
  val amount: Double
) {
  companion object {
    /**
     * forDouble takes no nullability flag, and amount is a non-null Double.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseFieldFactory.forString("__typename", "__typename", null, false),
      ResponseFieldFactory.forDouble("amount", "amount")
    )
  }

  /**
   * Prints "SubTotal", without the trailing 2.
   */
  override fun toString(): String = "SubTotal(__typename=$__typename, amount=$amount)"
}
