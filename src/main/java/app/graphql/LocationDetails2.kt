/*
 * Holds a location record with the same properties as Location5, but ordered latitude,
 * locationName, longitude, city, country, addressLine1, the order the purchaseMerchandiseQuote
 * mutation selects them. The companion's fields array follows that order, one entry per property.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class LocationDetails2 (
  val typename: String,
  val latitude: Double,
  val locationName: String,
  val longitude: Double,
  val city: String,
  val country: String,
  val addressLine1: String
) {
  /**
   * Uses the label Location rather than the class name, so the label alone does not tell this
   * output apart from Location5's.
   */
  override fun toString(): String {
    return "Location(__typename=$typename, latitude=$latitude, locationName=$locationName, longitude=$longitude, city=$city, country=$country, addressLine1=$addressLine1)"
  }

  companion object {
    private val rf1 = ResponseFieldFactory.forString("__typename", "__typename", null ,false )
    private val rf2 = ResponseFieldFactory.forDouble("latitude","latitude" )
    private val rf3 = ResponseFieldFactory.forString("locationName", "locationName", null, false)
    private val rf4 = ResponseFieldFactory.forDouble("longitude", "longitude")
    private val rf5 = ResponseFieldFactory.forString("city", "city", null, false)
    private val rf6 = ResponseFieldFactory.forString("country", "country", null,false)
    private val rf7 = ResponseFieldFactory.forString("addressLine1","addressLine1",null , false)
    val fields : Array<ResponseField> = arrayOf<ResponseField>(
      rf1,
      rf2,
      rf3,
      rf4,
      rf5,
      rf6,
      rf7
    )
  }
}
