/*
 * Value type for a Monday opening window, holding from and to as plain strings. Equality and
 * hashing cover the type name and both ends, and a FIELDS list names the three non-null response
 * keys.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

class MondayHours(
  val __typename           : String,
  val from                 : String,
  val to                   : String
) {

  override fun hashCode(): Int {
    // Example: if __typename, from and to hash to 1, 2 and 3, the result is (1*31+2)*31+3 = 1026.
    return (__typename.hashCode() * 31 + from.hashCode()) * 31 + to.hashCode()
  }

  override fun toString(): String = "Monday(__typename=$__typename, from=$from, to=$to)"

  override fun equals(other: Any?): Boolean {
    if (this === other)     return true
    return if (other !is MondayHours)                         false
    else                                                      (this.__typename == other.__typename)
                                                                && (this.from == other.from)
                                                                && (this.to == other.to)
  }

  companion object {
    val FIELDS            : Array<ResponseField>          = arrayOf(
      ResponseFieldFactory.forString("__typename", "__typename", null, false),
      ResponseFieldFactory.forString("from", "from", null, false),
      ResponseFieldFactory.forString("to", "to", null, false)
    )
  }
}
