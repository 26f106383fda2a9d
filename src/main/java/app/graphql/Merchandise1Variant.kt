/*
 * Has the same three response fields as Merchandise1 but holds its nested serviceMerchandise as
 * ServiceMerchandiseAlt.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class Merchandise1Variant(
  val __typename: String,
  val description: String?,
  val serviceMerchandise: ServiceMerchandiseAlt
) {
  /**
   * Prints with the Merchandise1 label, so its text carries the same prefix as Merchandise1's
   * generated toString.
   */
  override fun toString(): String =
      "Merchandise1(__typename=$__typename, description=$description, serviceMerchandise=$serviceMerchandise)"

  companion object {
    @JvmField
    val fields: Array<ResponseField> = arrayOf(
        ResponseFieldFactory.forString("__typename", "__typename", null, false),
        ResponseFieldFactory.forString("description", "description", null, true),
        ResponseFieldFactory.forObject("serviceMerchandise", "serviceMerchandise", null, false))
  }
}
