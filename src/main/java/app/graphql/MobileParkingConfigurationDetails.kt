/*
 * Models the full parking configuration with all five properties required. Its equals and hashCode
 * are paired with a FIELDS list that names the same five response keys in constructor order.
 * Unlike MobileParkingConfiguration2, nothing here may be null, and hoursOfOperation is a nested
 * HoursOfOperation object.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

class MobileParkingConfigurationDetails(
  val __typename                        : String,
  val gated                             : Boolean,
  val amenities                         : String,
  val restrictions                      : String,
  val hoursOfOperation                  : HoursOfOperation
) {

  /**
   * Folds the five field hashes with a multiply-by-31 scheme, so position matters: swapping the
   * amenities and restrictions values changes the result. Take hashes 1, 1231 (gated true), 2, 3
   * and 4: 1*31+1231 = 1262, then 1262*31+2 = 39124, then 39124*31+3 = 1212847, then 1212847*31+4
   * = 37598261. Int overflow wraps silently.
   */
  override fun hashCode()                         : Int                                     = (((__typename.hashCode() * 31
                                                                                                + gated.hashCode()) * 31
                                                                                                + amenities.hashCode()) * 31
                                                                                                + restrictions.hashCode()) * 31 +
                                                                                                hoursOfOperation.hashCode()
  /**
   * The printed label is MobileParkingConfiguration rather than this class's name, so log lines
   * from both configuration classes start the same way. All five values are shown.
   */
  override fun toString()                         : String                                  = "MobileParkingConfiguration(__typename=${this.__typename}, gated=${this.gated}" +
                                                                                                ", amenities=${this.amenities}, restrictions=${this.restrictions}" +
                                                                                                ", hoursOfOperation=${this.hoursOfOperation}" +
                                                                                                ")"
  /**
   * The identity check skips field comparison for the same instance. The type check means only
   * another MobileParkingConfigurationDetails can be equal, never a MobileParkingConfiguration2
   * holding the same values.
   */
  override fun equals(other: Any?)                : Boolean                                 = when {
                                                                                                this === other                                -> true
                                                                                                other !is MobileParkingConfigurationDetails   -> false
                                                                                                else                                          -> {
                                                                                                  this.__typename == other.__typename
                                                                                                  && this.gated == other.gated
                                                                                                  && this.amenities == other.amenities
                                                                                                  && this.restrictions == other.restrictions
                                                                                                  && this.hoursOfOperation == other.hoursOfOperation
                                                                                                }
                                                                                              }
  companion object {
    /**
     * Every entry passes false as its last argument, matching the non-null constructor types.
     * hoursOfOperation is the one entry built with forObject rather than a scalar factory.
     */
    val FIELDS : Array<ResponseField> = arrayOf(
      ResponseFieldFactory.forString("__typename", "__typename", null, false),
      ResponseFieldFactory.forBoolean("gated", "gated", null, false),
      ResponseFieldFactory.forString("amenities", "amenities", null, false),
      ResponseFieldFactory.forString("restrictions", "restrictions", null, false),
      ResponseFieldFactory.forObject("hoursOfOperation", "hoursOfOperation", null, false)
    )
  }
}
