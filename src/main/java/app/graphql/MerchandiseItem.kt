/*
 * Models one merchandise entry of a GraphQL response, pairing an optional description with its
 * nested service merchandise. FIELDS lists one Apollo descriptor per property, in constructor
 * order.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class MerchandiseItem(
  val __typename: String,
  /**
       * Optional human-readable description.
       */
  val description: String?,
  val serviceMerchandise: ServiceMerchandise4
) {
  companion object {
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseFieldFactory.forString("__typename", "__typename", null, false),
      ResponseFieldFactory.forString("description", "description", null, true),
      ResponseFieldFactory.forObject("serviceMerchandise", "serviceMerchandise", null, false)
    )
  }

  /**
   * Prints the label Merchandise1, not the class name.
   */
  override fun toString(): String =
      "Merchandise1(__typename=$__typename, description=$description, serviceMerchandise=$serviceMerchandise)"
}
