/*
 * Holds a type name and a Double amount as a value object, with equality, hashing and a string
 * form kept consistent. ModelParser's index 20 reads the two FIELDS entries by position.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

class FeeTotal4(
  val __typename: String,
  val amount: Double
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is FeeTotal4) {
      return false
    }
    
    if (this.__typename != other.__typename) {
      return false
    }
    
    // compareTo rather than != gives Double's total order: NaN equals NaN and 0.0 differs from
    // -0.0. This agrees with Double.hashCode in hashCode below, so equal objects get equal hashes.
    if (this.amount.compareTo(other.amount) != 0) {
      return false
    }
    
    return true
  }

  override fun hashCode(): Int {
    var __hash_result = __typename.hashCode()
    
    __hash_result = 31 * __hash_result + amount.hashCode()
    
    return __hash_result
  }

  override fun toString(): String {
    val builder = StringBuilder("FeeTotal(")
    
    builder.append("__typename=${this.__typename}").append(", ")
    
    builder.append("amount=${this.amount}")
    
    builder.append(")")
    
    return builder.toString()
  }

  companion object {
    @JvmField
    val FIELDS: Array<ResponseField> = arrayOf(
        ResponseFieldFactory.forString(
          "__typename",
          "__typename",
          null,
          false
        ),
        ResponseFieldFactory.forDouble(
          "amount",
          "amount"
        )
    )
  }
}
