package app.graphql

import app.graphql.response.a0_2
import app.util2.q6_2
import types.Instant2

/**
 * Every field but __typename is nullable, so a partial response still builds an instance.
 */
data class AddUserToSession(
  val __typename: String,
  val id: String?,
  val structureId: String?,
  val realEstateId: String?,
  val structureName: String?,
  val locationName: String?,
  val status: Instant2?,
  val entry: String?,
  val exit: String?,
  val subServices: List<Any>?
) {
  companion object {
    /**
     * Each last argument is true, matching the nullable properties. status uses y, subServices
     * uses A, and the rest use C.
     */
    val FIELDS: Array<a0_2> = arrayOf(q6_2.C("__typename", "__typename",
        null, false),
        q6_2.w("id", "id", true),
        q6_2.C("structureId", "structureId", null, true),
        q6_2.C("realEstateId", "realEstateId", null, true),
        q6_2.C("structureName", "structureName", null, true),
        q6_2.C("locationName", "locationName", null, true),
        q6_2.y("status", "status", true),
        q6_2.C("entry", "entry", null, true),
        q6_2.C("exit", "exit", null, true),
        q6_2.A("subServices", "subServices", null, true))
  }
}
