package helper

import com.velrano.reefmobile.presentation.discovery.summary.detail.OperationHourPresentation
import java.time.DayOfWeek
import java.time.LocalDate
import parking.HoursOfOperation

/** The lot's opening hours as one row per range, Monday (1) to Sunday (7); no hours give an empty list. */
fun toOperationHours(hours: HoursOfOperation?): List<OperationHourPresentation> {
    if (hours == null) return emptyList()
    val days = listOf(hours.monday, hours.tuesday, hours.wednesday, hours.thursday, hours.friday, hours.saturday, hours.sunday)
    return days.flatMapIndexed { index, ranges ->
        ranges.map { OperationHourPresentation(DayOfWeek.MONDAY.value + index, it.from, it.to) }
    }
}

/** Today's opening ranges as "from - to", joined by ", "; empty when the lot has none today. */
fun joinTodaysHours(hours: List<OperationHourPresentation>, today: LocalDate = LocalDate.now()): String =
    hours.filter { it.dayOfWeek == today.dayOfWeek.value }.joinToString(", ") { "${it.from ?: ""} - ${it.to ?: ""}" }
