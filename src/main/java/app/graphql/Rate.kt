package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

/**
 * A price and its duration.
 *
 * @property amount Rate amount.
 * @property activeTime Duration of its active time.
 */
data class Rate(
  val __typename: String,
        val activeTime: String,
  val amount: Double
) {
  companion object {
    /**
     * Lists amount before activeTime, unlike the constructor. forDouble takes no nullability flag.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseFieldFactory.forString("__typename", "__typename", null, false),
      ResponseFieldFactory.forDouble("amount", "amount"),
      ResponseFieldFactory.forString("activeTime", "activeTime", null, false)
    )
  }

  // Hashes in field order (typename, amount, activeTime), not constructor order.
  override fun hashCode(): Int {
    // equals still compares all three properties, so hashing the same three in another order keeps
    // the two consistent.
    var result = __typename.hashCode()
    result = 31 * result + amount.hashCode()
    result = 31 * result + activeTime.hashCode()
    return result
  }

  override fun toString(): String =
      "Rate(__typename=$__typename, amount=$amount, activeTime=$activeTime)"
}
