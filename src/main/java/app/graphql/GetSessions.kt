/*
 * Carries one page of session results read from a GraphQL response: the item list plus the total
 * element and page counts.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

data class GetSessions(
  val __typename: String,
  val totalElements: Int,
  val totalPages: Int,
  val content: List<Any>
) {
  // Hash and text follow the field order typename, content, totalElements, totalPages
  override fun hashCode(): Int {
    // Covers the same four properties as the generated equals, so equal instances still give equal
    // hashes despite the different order.
    var result = __typename.hashCode()
    result = 31 * result + content.hashCode()
    result = 31 * result + totalElements.hashCode()
    result = 31 * result + totalPages.hashCode()
    return result
  }

  override fun toString(): String =
      "GetSessions(__typename=${__typename}, content=$content, totalElements=$totalElements, totalPages=$totalPages)"

  companion object {
    /**
     * Lists content before the two counts, the same order the hash and text use rather than the
     * constructor order.
     */
    val FIELDS: Array<ResponseField> = arrayOf(ResponseFieldFactory.forString("__typename", "__typename",
        null, false),
        ResponseFieldFactory.forList("content", "content", null, false),
        ResponseFieldFactory.forInt("totalElements", "totalElements"),
        ResponseFieldFactory.forInt("totalPages", "totalPages"))
  }
}
