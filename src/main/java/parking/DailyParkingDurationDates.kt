/*
 * Parcelable pair of nullable Long start and end values for daily parking.
 */
package parking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DailyParkingDurationDates(
        val startDate: Long?,
        val endDate: Long?
) : Parcelable
