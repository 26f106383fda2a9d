/*
 * Models a transaction sub-service: its sale type, code, structure reference and location data,
 * with the mobile parking configuration as the one nullable nested object. It carries the same
 * response field names as SubServiceDetails, but with different nested types and the parking field
 * placed last.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

/**
 * Transaction sub-service details, with an optional mobile parking configuration.
 *
 * @property subType Sub-service sale type.
 * @property subTypeCode Sub-service code.
 */
data class SubServiceWithParking(
  val __typename: String,
        val subType: String,
        val subTypeCode: String,
  val structure: StructureRef,
  val location: LocationData,
  val mobileParkingConfiguration: MobileParkingConfiguration7?
) {
  companion object {
    /**
     * The true flag on the last descriptor matches the nullable MobileParkingConfiguration7
     * property.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseFieldFactory.forString("__typename", "__typename", null, false),
      ResponseFieldFactory.forString("subType", "subType", null, false),
      ResponseFieldFactory.forString("subTypeCode", "subTypeCode", null, false),
      ResponseFieldFactory.forObject("structure", "structure", null, false),
      ResponseFieldFactory.forObject("location", "location", null, false),
      ResponseFieldFactory.forObject("mobileParkingConfiguration", "mobileParkingConfiguration", null,
              true)
    )
  }

  /**
   * Field order in the output follows the constructor and ends with the parking configuration.
   */
  override fun toString() =
          "SubService(__typename=$__typename, subType=$subType, subTypeCode=$subTypeCode, structure=$structure, location=$location, mobileParkingConfiguration=$mobileParkingConfiguration)"
}
