package parking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a session was charged, kept so that an extension quote can be shown as the difference.
 */
@Parcelize
data class ParkingCharges(
    val subTotal: Double?,
    val feeTotal: Double?,
    val totalTaxes: Double?,
    val totalCost: Double?
) : Parcelable
