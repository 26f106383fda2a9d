package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory
import app.graphql.type.ChannelType

/**
 * A sales channel.
 *
 * @property active Whether the sales channel is active.
 * @property type Type of channel.
 */
data class SalesChannel(
    val __typename: String,
        val active: Boolean,
        val type: ChannelType
) {
  companion object {
    /**
     * type is read through forEnum into ChannelType, and both active and type are non-null.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
        ResponseFieldFactory.forString("__typename", "__typename", null, false),
        ResponseFieldFactory.forBoolean("active", "active", null, false),
        ResponseFieldFactory.forEnum("type", "type", false)
    )
  }

  /**
   * Prints the class name.
   */
  override fun toString() = "SalesChannel(__typename=$__typename, active=$active, type=$type)"
}
