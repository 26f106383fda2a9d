/*
 * Parcelable lot description in which every constructor parameter has a default, so LotName() is
 * valid. lat and lng stay mutable strings that default to "0", and priceLabel is the only property
 * that cannot be null.
 */
package parking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LotName(
    val lotId: String? = null,
    val name: String? = null,
    val normalizedName: String? = null,
    val hangTagName: String? = null,
    val city: String? = null,
    val address: String? = "",
    var lat: String? = "0",
    var lng: String? = "0",
    val price: String? = "0",
    val priceLabel : String = "",
    val distance: String? = null,
    val isGatedLot: Boolean? = false,
    val hoursOfOperation: HoursOfOperation? = null,
    val open: String? = ""
) : Parcelable
