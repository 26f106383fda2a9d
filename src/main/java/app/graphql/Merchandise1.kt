/*
 * Holds a merchandise record with a required __typename, a nested serviceMerchandise object and an
 * optional description, plus the matching response fields.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class Merchandise1(
  val __typename: String,
  val description: String?,
  val serviceMerchandise: ServiceMerchandise3
) {
  companion object {
    /**
     * Only description is flagged nullable, matching its String? type.
     */
    @JvmField
    val fields: Array<ResponseField> = arrayOf(
        ResponseFieldFactory.forString("__typename", "__typename", null, false),
        ResponseFieldFactory.forString("description", "description", null, true),
        ResponseFieldFactory.forObject("serviceMerchandise", "serviceMerchandise", null, false))
  }
}
