/*
 * Models structure details where only __typename is guaranteed. Name, id, structure type and
 * equipment type may each be absent, and FIELDS marks exactly those four as optional.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

/**
 * Structure information.
 *
 * @property structureId Structure id.
 */
data class StructureInfo(
  val __typename: String,
  val structureName: String?,
  val structureId: String?,
  val structureType: String?,
  val equipmentType: String?
) {
  companion object {
    /**
     * The last argument is true for each nullable property and false for __typename alone.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseFieldFactory.forString("__typename", "__typename", null, false),
      ResponseFieldFactory.forString("structureName", "structureName", null, true),
      ResponseFieldFactory.forString("structureId", "structureId", null, true),
      ResponseFieldFactory.forString("structureType", "structureType", null, true),
      ResponseFieldFactory.forString("equipmentType", "equipmentType", null, true)
    )
  }

  /**
   * Uses the label Structure1 in its output.
   */
  override fun toString() =
          "Structure1(__typename=$__typename, structureName=$structureName, structureId=$structureId, structureType=$structureType, equipmentType=$equipmentType)"
}
