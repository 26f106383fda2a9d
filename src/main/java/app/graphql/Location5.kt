/*
 * Holds one location record read from a GraphQL response: a type name, coordinates as doubles and
 * address strings, all non-null. The companion's fields array lists one response field per
 * property in constructor order, which is also the order the getUserTransaction query selects
 * them.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class Location5 (
  val typename: String,
  val latitude: Double,
  val longitude: Double, //Double!
  val addressLine1: String,
  val city: String,
  val country: String,
  val locationName: String
) {
  /**
   * Prints the label Location instead of the class name, with the properties in constructor order.
   */
  override fun toString(): String {
    return "Location(__typename=$typename, latitude=$latitude, longitude=$longitude, addressLine1=$addressLine1, city=$city, country=$country, locationName=$locationName)"
  }

  companion object {
    private val rf1 = ResponseFieldFactory.forString("__typename", "__typename", null ,false )
    private val rf2 = ResponseFieldFactory.forDouble("latitude", "latitude" )
    private val rf3 = ResponseFieldFactory.forDouble("longitude", "longitude" )
    private val rf4 = ResponseFieldFactory.forString("addressLine1", "addressLine1", null, false)
    private val rf5 = ResponseFieldFactory.forString("city", "city", null, false)
    private val rf6 = ResponseFieldFactory.forString("country", "country", null,false)
    private val rf7 = ResponseFieldFactory.forString("locationName","locationName",null , false)
    val fields : Array<ResponseField> = arrayOf<ResponseField>(
      rf1,
      rf2,
      rf3,
      rf4,
      rf5,
      rf6,
      rf7 )
  }
}
