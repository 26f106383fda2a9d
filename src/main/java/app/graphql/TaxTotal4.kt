/*
 * Holds a tax amount as a Double with its __typename, and equality and hashing use both values.
 */
package app.graphql

import app.util2.ResponseFieldFactory
import com.apollographql.apollo.api.ResponseField

class TaxTotal4(
  val  __typename: String,
  val amount: Double
) {
  companion object {
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseFieldFactory.forString("__typename", "__typename", null, false),
      ResponseFieldFactory.forDouble("amount", "amount")
    )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TaxTotal4) return false

    if (__typename != other.__typename) return false
    // Double.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0; amount.hashCode()
    // splits those cases the same way, so equals and hashCode stay in step.
    if (java.lang.Double.compare(amount, other.amount) != 0) return false

    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + amount.hashCode()
    return result
  }

  override fun toString(): String {
    return "TaxTotal(__typename=$__typename, amount=$amount)"
  }
}
