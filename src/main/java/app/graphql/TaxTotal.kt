/*
 * Holds a calculation's tax total as a Double alongside its GraphQL type name, with one FIELDS
 * descriptor for each.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

/**
 * The tax total of the calculation.
 *
 * @property amount Tax total.
 */
data class TaxTotal(
  val __typename: String,
  val amount: Double
) {
  companion object {
    /**
     * forDouble is given no nullability flag here, while amount is a non-null Double.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseFieldFactory.forString("__typename", "__typename", null, false),
      ResponseFieldFactory.forDouble("amount", "amount")
    )
  }

  override fun toString(): String = "TaxTotal(__typename=$__typename, amount=$amount)"
}
