package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

/**
 * Data class, so equals, hashCode and toString cover all eight properties. Each day is a
 * List<*> with no element type, so readers must check or cast each entry.
 */
data class HoursOfOperation(
  val __typename: String,
  val monday: List<*>,
  val tuesday: List<*>,
  val wednesday: List<*>,
  val thursday: List<*>,
  val friday: List<*>,
  val saturday: List<*>,
  val sunday: List<*>
) {
  companion object {
    @JvmField
    val fields: Array<ResponseField> = arrayOf(
        ResponseFieldFactory.forString("__typename", "__typename", null, false),
        ResponseFieldFactory.forList("monday", "monday", null, false),
        ResponseFieldFactory.forList("tuesday", "tuesday", null, false),
        ResponseFieldFactory.forList("wednesday", "wednesday", null, false),
        ResponseFieldFactory.forList("thursday", "thursday", null, false),
        ResponseFieldFactory.forList("friday", "friday", null, false),
        ResponseFieldFactory.forList("saturday", "saturday", null, false),
        ResponseFieldFactory.forList("sunday", "sunday", null, false))
  }
}
