/*
 * Holds one parking configuration object from a GraphQL response, with equals and hashCode
 * covering all five properties and a FIELDS array describing response keys. Only __typename and
 * gated appear in FIELDS and in toString. The other three properties default to null and hold
 * values only when a caller passes them.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import app.util2.ResponseFieldFactory

class MobileParkingConfiguration2(
  val               __typename    : String,
  val               gated         : Boolean,
  // The rest of the lot's configuration, as the details' mapper reads it
  val amenities: String? = null,
  val restrictions: String? = null,
  val hoursOfOperation: parking.HoursOfOperation? = null
) {

  override fun toString(): String {
    return "MobileParkingConfiguration(__typename=${this.__typename}, gated=${this.gated})"
  }

  override fun hashCode(): Int {
    // Kotlin's hashCode on a null reference gives 0, so an absent amenities value adds nothing at
    // its step before the next multiply by 31.
    return (((this.__typename.hashCode() * 31 + this.gated.hashCode()) * 31 + this.amenities.hashCode()) * 31 +
        this.restrictions.hashCode()) * 31 + this.hoursOfOperation.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other)      return true
    if (other !is MobileParkingConfiguration2) return false

    return ( this.__typename == other.__typename ) && (this.gated == other.gated ) &&
        (this.amenities == other.amenities) && (this.restrictions == other.restrictions) &&
        (this.hoursOfOperation == other.hoursOfOperation)
  }

  companion object {
    val FIELDS : Array<ResponseField> = arrayOf(
        ResponseFieldFactory.forString("__typename", "__typename", null, false),
        ResponseFieldFactory.forBoolean("gated", "gated", null, false)
    )
  }

}
