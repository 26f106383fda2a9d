/*
 * Another holder of a type name and an optional structure name. It is equal only to other
 * StructureSummaryAlt instances and prints with the shared Structure label; FIELDS matches the two
 * properties in order.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

class StructureSummaryAlt(
  val __typename      : String,
  val structureName   : String?
) {

  /**
   * Example: a type name hash of 3 and a name hash of 4 give 3*31+4 = 97; with no name the value
   * is 93.
   */
  override fun hashCode()                 : Int                       = this.__typename.hashCode() * 31 +
                                                                          (this.structureName?.hashCode() ?: 0)
  override fun toString()                 : String                    = "Structure(__typename=${this.__typename}, structureName=${this.structureName})"
  override fun equals(other: Any?)        : Boolean                   = when {
                                                                          this === other                -> true
                                                                          // The nullable name is compared with ==, which
                                                                          // treats two nulls as equal.
                                                                          other !is StructureSummaryAlt -> false
                                                                          else                          -> {
                                                                            this.__typename == other.__typename
                                                                            && structureName == other.structureName
                                                                          }
                                                                        }

  companion object {
    /**
     * The order matches the constructor: the required __typename first, then the optional
     * structureName.
     */
    val FIELDS                            : Array<ResponseField>              = arrayOf(
      ResponseFieldFactory.forString("__typename", "__typename", null, false),
      ResponseFieldFactory.forString("structureName", "structureName", null, true)
    )
  }
}
