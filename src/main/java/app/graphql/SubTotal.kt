/*
 * Holds a subtotal amount as a Double beside its type name, with equality, hashing and a two-key
 * FIELDS list.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

class SubTotal(
  val __typename                        : String,
  val amount                            : Double
) {

  override fun hashCode(): Int {
    return __typename.hashCode() * 31 + amount.hashCode()
  }

  override fun toString(): String  = "SubTotal(__typename=${this.__typename}, amount=${this.amount})"

  override fun equals(other: Any?): Boolean {
    if (this === other)      return true
    if (other !is SubTotal)  return false

    if ( this.__typename != other.__typename){                      return false }
    // amount is compared through compareTo, so any nonzero result, of either sign, rejects the
    // match.
    if ( this.amount compareTo other.amount != (0)   ){             return false }

    return true
  }

  companion object {

    val FIELDS :  Array<ResponseField> = arrayOf(
      ResponseFieldFactory.forString("__typename", "__typename", null, false),
      ResponseFieldFactory.forDouble("amount", "amount")
    )

  }

}
