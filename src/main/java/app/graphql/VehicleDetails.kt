/*
 * Holds one vehicle record as seven non-null strings: __typename, id, user id, plate, province,
 * type and name. In FIELDS only id is built with forId and the rest use forString, while the data
 * class supplies equality and hashing over all seven.
 */
package app.graphql

import app.graphql.type.CustomType
import app.util2.ResponseFieldFactory
import com.apollographql.apollo.api.ResponseField

data class VehicleDetails(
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
     * Order mirrors the constructor, from __typename through name, and each entry passes false as
     * the last flag.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseFieldFactory.forString("__typename", "__typename", null, false),
      // the ID scalar type is read before the id field is built
      CustomType.ID.let { ResponseFieldFactory.forId("id", "id", false) },
      ResponseFieldFactory.forString("userId", "userId", null, false),
      ResponseFieldFactory.forString("licensePlate", "licensePlate", null, false),
      ResponseFieldFactory.forString("province", "province", null, false),
      ResponseFieldFactory.forString("type", "type", null, false),
      ResponseFieldFactory.forString("name", "name", null, false)
    )
  }

  override fun toString(): String {
    return "Vehicle(__typename=$__typename, id=$id, userId=$userId, licensePlate=$licensePlate, province=$province, type=$type, name=$name)"
  }
}
