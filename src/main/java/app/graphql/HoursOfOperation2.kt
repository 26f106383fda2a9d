package app.graphql

import app.util2.ResponseFieldFactory
import com.apollographql.apollo.api.ResponseField

/**
 * Data class, so equals, hashCode and toString cover all eight properties. Each day is a
 * List<Any?> with no element type, so readers must check or cast each entry.
 */
data class HoursOfOperation2(
  val  __typename: String,
  val monday: List<Any?>,
  val tuesday: List<Any?>,
  val wednesday: List<Any?>,
  val thursday: List<Any?>,
  val friday: List<Any?>,
  val saturday: List<Any?>,
  val sunday: List<Any?>
) {
  companion object {
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseFieldFactory.forString("__typename", "__typename", null, false),
      ResponseFieldFactory.forList("monday", "monday", null, false),
      ResponseFieldFactory.forList("tuesday", "tuesday", null, false),
      ResponseFieldFactory.forList("wednesday", "wednesday", null, false),
      ResponseFieldFactory.forList("thursday", "thursday", null, false),
      ResponseFieldFactory.forList("friday", "friday", null, false),
      ResponseFieldFactory.forList("saturday", "saturday", null, false),
      ResponseFieldFactory.forList("sunday", "sunday", null, false)
    )
  }

}
