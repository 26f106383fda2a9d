/*
 * Holds a sales channel merchandise entry with its id, an optional open value and nested
 * merchandise and rate package objects, plus the response fields to read them.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory
import app.graphql.type.CustomType

data class SalesChannelMerchandise(
  val __typename: String,
  val id: String,
  val open: String?,
  val merchandise: Merchandise3,
  val ratePackage: RatePackage
) {
  companion object {
    /**
     * The id field is built as a custom scalar rather than with forString, and only open is
     * flagged nullable.
     */
    @JvmField
    val fields: Array<ResponseField> = arrayOf(
        ResponseFieldFactory.forString("__typename", "__typename", null, false),
        // the ID scalar type is loaded before the id field is built
        CustomType.ID.let { ResponseFieldFactory.forCustomType("id", "id", false) },
        ResponseFieldFactory.forString("open", "open", null, true),
        ResponseFieldFactory.forObject("merchandise", "merchandise", null, false),
        ResponseFieldFactory.forObject("ratePackage", "ratePackage", null, false))
  }
}
