/*
 * Describes one sub-service entry: its type and type code, an optional parking configuration, and
 * required structure and location objects. equals and hashCode cover all six properties, and
 * toString prints them all. FIELDS declares the six response keys in constructor order, three of
 * them as nested objects and one of those nullable. The configuration here is typed
 * MobileParkingConfiguration, not MobileParkingConfiguration2 or
 * MobileParkingConfigurationDetails.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

class SubService(
  val __typename                  : String,
  val mobileParkingConfiguration  : MobileParkingConfiguration?,
  val subType                     : String,
  val subTypeCode                 : String,
  val structure                   : StructureSummary,
  val location                    : Location
) {

  /**
   * A six-step fold with multiplier 31, where a missing parking configuration adds 0 at its step.
   * With hashes 1 for __typename, a null configuration, then 2, 3, 4 and 5: 1*31+0 = 31, 31*31+2 =
   * 963, 963*31+3 = 29856, 29856*31+4 = 925540, 925540*31+5 = 28691745.
   */
  override fun hashCode():          Int       = ((((__typename.hashCode() * 31
      + (this.mobileParkingConfiguration?.hashCode() ?: 0)) * 31
      + subType.hashCode()) * 31
      + subTypeCode.hashCode()) * 31
      + structure.hashCode()) * 31 +
      location.hashCode()

  /**
   * The class name is bound as clz and each property is copied to a local of the same name before
   * the template runs, so the output labels match the properties. Nested objects print through
   * their own toString, and a null configuration prints as null.
   */
  override fun toString():          String    = "SubService".let { clz ->
                                                val __typename = this.__typename
                                                val mobileParkingConfiguration = this.mobileParkingConfiguration
                                                val subType = this.subType
                                                val subTypeCode = this.subTypeCode
                                                val structure = this.structure
                                                val location = this.location
                                                "$clz(__typename=$__typename, mobileParkingConfiguration=$mobileParkingConfiguration, subType=$subType, subTypeCode=$subTypeCode, structure=$structure, location=$location)"
                                              }
  /**
   * All six properties must match; the nullable configuration counts as equal when both sides are
   * null.
   */
  override fun equals(other: Any?): Boolean                                         = when {
                                                                                        this === other                    -> true
                                                                                        other !is SubService              -> false
                                                                                        else                              -> {
                                                                                          (this.__typename == other.__typename)
                                                                                            && mobileParkingConfiguration == other.mobileParkingConfiguration
                                                                                            && subType == other.subType
                                                                                            && subTypeCode == other.subTypeCode
                                                                                            && structure == other.structure
                                                                                            && location == other.location
                                                                                        }
                                                                                      }
  companion object {

    val FIELDS                        : Array<ResponseField>                = arrayOf(
      ResponseFieldFactory.forString("__typename", "__typename", null, false),
      ResponseFieldFactory.forObject("mobileParkingConfiguration", "mobileParkingConfiguration", null, true),
      ResponseFieldFactory.forString("subType", "subType", null, false),
      ResponseFieldFactory.forString("subTypeCode", "subTypeCode", null, false),
      ResponseFieldFactory.forObject("structure", "structure", null, false),
      ResponseFieldFactory.forObject("location", "location", null, false)
    )
  }
}
