/*
 * Models a sub-service with its sale type, code, structure and location, plus an optional mobile
 * parking configuration. FIELDS follows constructor order, so mobileParkingConfiguration comes
 * second here, unlike SubServiceWithParking, where it comes last.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

/**
 * A sub-service with its structure and location. Mobile parking configuration is optional.
 *
 * @property subType Sub-service sale type.
 * @property subTypeCode Sub-service code.
 */
data class SubServiceDetails(
    val __typename: String,
        val mobileParkingConfiguration: MobileParkingConfiguration5?,
    val subType: String,
    val subTypeCode: String,
    val structure: StructureSummaryAlt,
    val location: LocationDetails2
) {
  companion object {
    /**
     * Only mobileParkingConfiguration is flagged optional; structure and location are required
     * objects.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forObject("mobileParkingConfiguration", "mobileParkingConfiguration", null,
                    true),
            ResponseFieldFactory.forString("subType", "subType", null, false),
            ResponseFieldFactory.forString("subTypeCode", "subTypeCode", null, false),
            ResponseFieldFactory.forObject("structure", "structure", null, false),
            ResponseFieldFactory.forObject("location", "location", null, false)
    )
  }

  /**
   * Prints the label SubService, the same label SubServiceWithParking uses, so in logs the two
   * differ only by field order.
   */
  override fun toString() =
          "SubService(__typename=$__typename, mobileParkingConfiguration=$mobileParkingConfiguration, subType=$subType, subTypeCode=$subTypeCode, structure=$structure, location=$location)"
}
