/*
 * Parcelable time range for one day, held as nullable from and to strings.
 */
package parking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Day(val from: String?, val to: String?): Parcelable
