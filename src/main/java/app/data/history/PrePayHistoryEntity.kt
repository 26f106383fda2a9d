package app.data.history

import parking.ParkingDurationTime
import parking.DailyParkingDurationDates

/**
 * History entity
 */
data class PrePayHistoryEntity(
    val id: String,
    val title: String?,
    val address: String?,
    val distance: String?,
    val openLabel: String?,
    val rateLabel: String?,
    val latitude: Double?,
    val longitude: Double?,
    val parkingDurationTime: ParkingDurationTime?,
    val dailyParkingDurationDates: DailyParkingDurationDates?
)
