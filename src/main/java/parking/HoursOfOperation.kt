/*
 * Parcelable weekly schedule with one non-null list of Day ranges per weekday; any list may be
 * empty.
 */
package parking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HoursOfOperation(
    val monday: List<Day>,
    val tuesday: List<Day>,
    val wednesday: List<Day>,
    val thursday: List<Day>,
    val friday: List<Day>,
    val saturday: List<Day>,
    val sunday: List<Day>
) : Parcelable
