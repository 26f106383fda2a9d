/*
 * Has the same two-field shape as StructureRef but is its own type; SubService holds one of these
 * as its required structure. FIELDS again marks structureName as nullable and __typename as
 * required.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

class StructureSummary(
  val __typename      : String,
  val structureName   : String?
) {

  /**
   * With a type name hash of 2 and a name hash of 10, the result is 2*31+10 = 72; a null name
   * would give 62.
   */
  override fun hashCode()                 : Int                       = this.__typename.hashCode() * 31 +
                                                                          (this.structureName?.hashCode() ?: 0)
  override fun toString()                 : String                    = "Structure(__typename=${this.__typename}, structureName=${this.structureName})"
  override fun equals(other: Any?)        : Boolean                   = when {
                                                                          this === other                        -> true
                                                                          // Equality is per class: a StructureRef or
                                                                          // StructureSummaryAlt with matching values still
                                                                          // compares false.
                                                                          other !is StructureSummary            -> false
                                                                          else                                  -> {
                                                                            this.__typename == other.__typename
                                                                            && structureName == other.structureName
                                                                          }
                                                                        }

  /**
   * The true flag on structureName lets the entry be null, matching the String? property.
   */
  companion object {
    val FIELDS                            : Array<ResponseField>              = arrayOf(
      ResponseFieldFactory.forString("__typename", "__typename", null, false),
      ResponseFieldFactory.forString("structureName", "structureName", null, true)
    )
  }
}
