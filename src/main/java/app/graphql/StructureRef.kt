/*
 * Carries an optional structure name beside the type name. Equality and hashing cover both, and in
 * the FIELDS list structureName may be null in the response while __typename may not.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

class StructureRef(
  val __typename      : String,
  val structureName   : String?
) {

  /**
   * A null name adds 0. For example, a type name hash of 7 with no name gives 217.
   */
  override fun hashCode()                 : Int                       = this.__typename.hashCode() * 31 +
                                                                          (this.structureName?.hashCode() ?: 0)
  /**
   * The printed label is Structure, the same as in StructureSummary and StructureSummaryAlt, so a
   * log line does not show which of the three classes produced it.
   */
  override fun toString()                 : String                    = "Structure(__typename=${__typename}, structureName=${structureName})"
  override fun equals(other: Any?)        : Boolean                   = when {
                                                                          this === other                        -> true
                                                                          // Only another StructureRef can match, even though
                                                                          // the other structure classes hold the same two
                                                                          // fields.
                                                                          other !is StructureRef                -> false
                                                                          else                                  -> {
                                                                            this.__typename == other.__typename
                                                                            && structureName == other.structureName
                                                                          }
                                                                        }
  companion object {
    val  FIELDS               : Array<ResponseField>      = arrayOf(
      ResponseFieldFactory.forString("__typename", "__typename", null, false),
      ResponseFieldFactory.forString("structureName", "structureName", null, true)
    )
  }
}
