/*
 * Holds an optional structure name beside __typename; the property is called typename, but the
 * response field keeps the name __typename.
 */
package app.graphql

import app.util2.ResponseFieldFactory
import app.graphql.response.a0_2

class Structure(
  val typename: String,
  val structureName: String?
) {
  companion object {
    /**
     * Only structureName passes true as the last flag, which matches its nullable String?
     * property.
     */
    val FIELDS: Array<a0_2> = arrayOf(
      ResponseFieldFactory.forString("__typename", "__typename", null, false),
      ResponseFieldFactory.forString("structureName", "structureName", null, true)
    )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Structure) return false

    if (typename != other.typename) return false
    if (structureName != other.structureName) return false

    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    // A null structureName hashes as 0, which is consistent with equals treating two nulls as
    // equal.
    result = 31 * result + (structureName?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "Structure(__typename=$typename, structureName=$structureName)"
  }
}
