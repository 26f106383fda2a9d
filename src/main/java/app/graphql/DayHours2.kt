/*
 * Holds one from/to time range as strings plus __typename, and all three fields are declared
 * non-null in FIELDS.
 */
package app.graphql

import app.util2.ResponseFieldFactory
import app.graphql.response.a0_2

class DayHours(
  val __typename: String,
  val to: String,
  val from: String
) {
  companion object {
    val FIELDS: Array<a0_2> = arrayOf(
      ResponseFieldFactory.forString("__typename", "__typename", null, false),
      ResponseFieldFactory.forString("to", "to", null, false),
      ResponseFieldFactory.forString("from", "from", null, false)
    )
  }

  /**
   * Compares all three strings in turn; hashCode combines the same three with multiplier 31, which
   * keeps the two consistent.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DayHours) return false

    if (__typename != other.__typename) return false
    if (to != other.to) return false
    if (from != other.from) return false

    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + to.hashCode()
    result = 31 * result + from.hashCode()
    return result
  }

  override fun toString(): String {
    return "Friday(__typename=$__typename, to=$to, from=$from)"
  }
}
