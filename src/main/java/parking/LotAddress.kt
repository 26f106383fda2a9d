/*
 * Parcelable lot location with address, coordinates and a LotStructure; it is not a data class, so
 * instances compare by identity.
 */
package parking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class LotAddress(
        val addressLine1: String,
        val addressLine2: String?,
        val latitude: Double,
        val longitude: Double,
        val lotStructure: LotStructure
): Parcelable {
    /**
     * Delegates to the primary constructor with addressLine2 set to null.
     */
    constructor(addressLine1: String, latitude: Double, longitude: Double, lotStructure: LotStructure): this(addressLine1, null, latitude, longitude, lotStructure)
}
