/*
 * Holds a week of opening hours as one list per weekday; the entries are typed Any?, so this class
 * does not fix their shape, and data-class equality covers all eight properties.
 */
package app.graphql

import app.util2.ResponseFieldFactory
import app.graphql.response.a0_2

data class HoursOfOperation(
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
    /**
     * Entries follow constructor order, __typename and then Monday to Sunday, and each list passes
     * false as the last flag, like the non-null __typename.
     */
    val FIELDS: Array<a0_2> = arrayOf(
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
