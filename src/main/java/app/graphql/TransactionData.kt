package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

/**
 * One transaction of an updated order's summary: the vehicle the session now carries.
 */
data class TransactionData(
  val __typename: String,
  val vehicle: Vehicle
) {
  companion object {
    val FIELDS: Array<ResponseField> = arrayOf(ResponseFieldFactory.forString("__typename", "__typename",
        null, false),
        ResponseFieldFactory.forObject("vehicle", "vehicle", null, false))
  }
}
