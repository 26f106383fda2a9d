/*
 * Parcelable holder of a nullable type string that is private to the class.
 */
package parking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class LotStructure(private val type: String?) : Parcelable
