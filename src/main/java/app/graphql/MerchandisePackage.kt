/*
 * Models a merchandise record joined with its rate package. FIELDS declares all four response
 * fields as non-null, in constructor order, and toString replaces the generated form.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

/**
 * Merchandise details with its rate package.
 *
 * @property id Merchandise id.
 */
data class MerchandisePackage(
  val __typename: String,
  val id: String,
  val merchandise: MerchandiseItem,
  val ratePackage: RatePackage5
) {
  companion object {
    /**
     * The id is declared as a custom scalar, yet it is held here as a plain String.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseFieldFactory.forString("__typename", "__typename", null, false),
      ResponseFieldFactory.forCustomType("id", "id", false),
      ResponseFieldFactory.forObject("merchandise", "merchandise", null, false),
      ResponseFieldFactory.forObject("ratePackage", "ratePackage", null, false)
    )
  }

  override fun toString(): String =
      "Merchandise(__typename=$__typename, id=$id, merchandise=$merchandise, ratePackage=$ratePackage)"
}
