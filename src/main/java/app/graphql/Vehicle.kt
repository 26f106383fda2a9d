package app.graphql

import app.graphql.response.a0_2
import app.util2.q6_2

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
     * Order follows the constructor. The false last argument matches each non-nullable property,
     * and id is built with w rather than C.
     */
    val FIELDS: Array<a0_2> = arrayOf(q6_2.C("__typename", "__typename",
        null, false),
        q6_2.w("id", "id", false),
        q6_2.C("userId", "userId", null, false),
        q6_2.C("licensePlate", "licensePlate", null, false),
        q6_2.C("province", "province", null, false),
        q6_2.C("type", "type", null, false),
        q6_2.C("name", "name", null, false))
  }
}
