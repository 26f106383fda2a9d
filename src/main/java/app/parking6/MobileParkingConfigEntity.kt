/*
 * Groups amenities, restrictions, hours and the gated flag, all of them nullable.
 */
package app.parking6

data class MobileParkingConfigEntity(
    val amenities: String?,
    val restrictions: String?,
    val hoursOfOperation: HoursOfOperationEntity?,
    val gated: Boolean?,
)
