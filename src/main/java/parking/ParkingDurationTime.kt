package parking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The hours and minutes a driver chose, as the duration picker gives them.
 */
@Parcelize
data class ParkingDurationTime(val hours: String?, val minutes: String?) : Parcelable
