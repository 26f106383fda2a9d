/*
 * Holds a sub-service record with an id, an optional parking configuration, an optional list of
 * sales channel merchandises, and required structure and location objects. The fields array
 * follows constructor order, one entry per property.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class SubService4 (
  val typename: String,
  val subServiceId: String,
  val mobileParkingConfiguration: MobileParkingConfiguration4?,
  val salesChannelMerchandises: List<Any?>?,
  val structure: Structure,
  val location: Location4
) {
  override fun toString(): String {
    return "SubService(__typename=$typename, subServiceId=$subServiceId, mobileParkingConfiguration=$mobileParkingConfiguration, salesChannelMerchandises=$salesChannelMerchandises, structure=$structure, location=$location)"
  }

  companion object {
    private val rf1 = ResponseFieldFactory.forString("__typename", "__typename", null ,false)
    private val rf2 = ResponseFieldFactory.forId("subServiceId", "subServiceId", false)
    /**
     * The true flags here and on the list field line up with the two nullable properties;
     * structure and location pass false.
     */
    private val rf3 = ResponseFieldFactory.forObject("mobileParkingConfiguration", "mobileParkingConfiguration", null, true)
    private val rf4 = ResponseFieldFactory.forList("salesChannelMerchandises", "salesChannelMerchandises", null, true)
    private val rf5 = ResponseFieldFactory.forObject("structure", "structure", null, false)
    private val rf6 = ResponseFieldFactory.forObject("location", "location", null, false)
    val fields : Array<ResponseField> = arrayOf<ResponseField>(
      rf1,
      rf2,
      rf3,
      rf4,
      rf5,
      rf6 )
  }
}
