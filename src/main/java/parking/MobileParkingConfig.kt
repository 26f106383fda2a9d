/*
 * Parcelable lot configuration with amenities, restrictions, weekly hours and a gated flag, all
 * nullable.
 */
package parking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MobileParkingConfig(
    val amenities: String?,
    val restrictions: String?,
    val hoursOfOperation: HoursOfOperation?,
    val gated: Boolean?
) : Parcelable
