/*
 * Wraps an optional sales-channel merchandise ID next to its type name. It has value equality and
 * a two-entry FIELDS list in which the ID is a nullable custom-type field.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.graphql.type.CustomType
import app.util2.ResponseFieldFactory

class SalesChannelMerchandise2(
  val __typename                            : String,
  val salesChannelMerchandiseId             : String?
) {

  override fun hashCode(): Int {
    // A null ID contributes 0. For example, an instance whose type name hashes to 5 and that has
    // no ID hashes to 155.
    return this.__typename.hashCode() * 31 + (salesChannelMerchandiseId?.hashCode() ?: 0)
  }
  override fun toString(): String {
    return "SalesChannelMerchandise(__typename=${this.__typename}, salesChannelMerchandiseId=${this.salesChannelMerchandiseId})"
  }
  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      other !is SalesChannelMerchandise2 -> false
      else -> {
        this.__typename == other.__typename &&
          salesChannelMerchandiseId == other.salesChannelMerchandiseId
      }
    }
  }
  companion object {
    val FIELDS  : Array<ResponseField?> = arrayOf(
      ResponseFieldFactory.forString("__typename", "__typename", null, false),
      // the ID custom type is loaded before the id field is built
      CustomType.ID.let {
        // The last argument true allows this key to be null, matching the String? property.
        ResponseFieldFactory.forCustomType("salesChannelMerchandiseId", "salesChannelMerchandiseId", true)
      }
    )
  }
}
