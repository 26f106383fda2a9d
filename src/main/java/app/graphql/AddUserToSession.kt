/*
 * Holds one session record read from a GraphQL response, and FIELDS lists how each of its
 * properties is read from that response.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory
import app.graphql.type.Instant2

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
     * Entries follow the constructor order. The last argument is false only for __typename, the
     * one non-null property, and true for every nullable one. id is read as a custom type and
     * status as an enum.
     */
    val FIELDS: Array<ResponseField> = arrayOf(ResponseFieldFactory.forString("__typename", "__typename",
        null, false),
        ResponseFieldFactory.forCustomType("id", "id", true),
        ResponseFieldFactory.forString("structureId", "structureId", null, true),
        ResponseFieldFactory.forString("realEstateId", "realEstateId", null, true),
        ResponseFieldFactory.forString("structureName", "structureName", null, true),
        ResponseFieldFactory.forString("locationName", "locationName", null, true),
        ResponseFieldFactory.forEnum("status", "status", true),
        ResponseFieldFactory.forString("entry", "entry", null, true),
        ResponseFieldFactory.forString("exit", "exit", null, true),
        ResponseFieldFactory.forList("subServices", "subServices", null, true))
  }
}
