/*
 * Holds one vehicle record from a GraphQL response, and FIELDS tells the reader how to pull each
 * property.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class Vehicle(
  val __typename: String,
  val id: String,
  val userId: String,
  val licensePlate: String,
  val province: String,
  val type: String,
  val name: String
) {
  companion object {
    /**
     * Every entry passes false as its last argument, matching the all non-null properties, and id
     * is read as a custom type.
     */
    val FIELDS: Array<ResponseField> = arrayOf(ResponseFieldFactory.forString("__typename", "__typename",
        null, false),
        ResponseFieldFactory.forCustomType("id", "id", false),
        ResponseFieldFactory.forString("userId", "userId", null, false),
        ResponseFieldFactory.forString("licensePlate", "licensePlate", null, false),
        ResponseFieldFactory.forString("province", "province", null, false),
        ResponseFieldFactory.forString("type", "type", null, false),
        ResponseFieldFactory.forString("name", "name", null, false))
  }
}
