package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

/**
 * @property endTime Time of day string, read from the "to" field.
 * @property startTime Time of day string, read from the "from" field.
 */
data class OperatingHours(
  val __typename: String,
        val endTime: String,
        val startTime: String
) {
  companion object {
    /**
     * Response names "to" and "from" map to endTime and startTime, in constructor order.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
        ResponseFieldFactory.forString("__typename", "__typename", null, false),
        ResponseFieldFactory.forString("to", "to", null, false),
        ResponseFieldFactory.forString("from", "from", null, false)
    )
  }

  /**
   * Prints "Sunday" and the keys to and from rather than the property names.
   */
  override fun toString() = "Sunday(__typename=$__typename, to=$endTime, from=$startTime)"
}
