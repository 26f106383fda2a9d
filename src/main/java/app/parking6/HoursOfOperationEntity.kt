/*
 * Holds a list of DayEntity ranges for each weekday from Monday to Sunday, and any list may be
 * empty.
 */
package app.parking6

data class HoursOfOperationEntity(
    val monday: List<DayEntity>,
    val tuesday: List<DayEntity>,
    val wednesday: List<DayEntity>,
    val thursday: List<DayEntity>,
    val friday: List<DayEntity>,
    val saturday: List<DayEntity>,
    val sunday: List<DayEntity>,
)
