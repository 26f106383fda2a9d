/*
 * Holds one sales channel merchandise record: an id, an optional open value, and nested
 * merchandise description and rate package objects. The fields array lists one response field per
 * property in constructor order.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class SalesChannelMerchandiseDetails (
  val typename: String,
  val id: String,
  val open: String?,
  val merchandise: MerchandiseDescription,
  val ratePackage: RatePackage2
){
  override fun toString(): String {
    return "GetSalesChannelMerchandiseDetails(__typename=$typename, id=$id, open=$open, merchandise=$merchandise, ratePackage=$ratePackage)"
  }

  companion object {
    private val rf1 = ResponseFieldFactory.forString("__typename", "__typename", null ,false )
    private val rf11 = ResponseFieldFactory.forId("id", "id", false)
    /**
     * Only this field passes true, matching the nullable open property; the object fields pass
     * false like the other non-null properties.
     */
    private val rf12 = ResponseFieldFactory.forString("open", "open", null, true)
    private val rf13 = ResponseFieldFactory.forObject("merchandise", "merchandise", null, false)
    private val rf14 = ResponseFieldFactory.forObject("ratePackage","ratePackage",null,false)
    val fields : Array<ResponseField> = arrayOf<ResponseField>(
      rf1,
      rf11,
      rf12,
      rf13,
      rf14 )
  }
}
