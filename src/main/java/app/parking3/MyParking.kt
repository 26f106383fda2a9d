package app.parking3

import java.util.Date
import parking.HoursOfOperation

/**
 * Carries one parking session. The requested start and end are required dates and everything else
 * is optional, and hoursOfOperation may be left out because it defaults to null.
 */
data class MyParking(
    val id: String?,
    val requestedTo: Date,
    val requestedFrom: Date,
    val actualTo: String?,
    val lotName: String?,
    val lotAddress: String?,
    val merchandiseId: String?,
    val latitude: Double?,
    val longitude: Double?,
    val vehicleId: String?,
    val vehiclePlate: String?,
    val maskedCardNumber: String?,
    val creditCardId: String?,
    val hoursOfOperation: HoursOfOperation? = null,
)
