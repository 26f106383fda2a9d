/*
 * Turns a week of opening hours into one row for each time range, numbered Monday 1 through Sunday
 * 7. It joins the ranges of the rows for a given date's weekday into the title text. A day with no
 * ranges gives no rows, a date whose day has none gives an empty title, and null hours give an
 * empty list.
 */
package helper

import com.velrano.reefmobile.presentation.discovery.summary.detail.OperationHourPresentation
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import parking.Day
import parking.HoursOfOperation

/** The gated lot's details list its hours day by day and title them with today's ranges. */
class OperationHoursTest {

    @Test
    fun hoursAreListedByDayAndTitledWithTodaysRanges() {
        val week = HoursOfOperation(
            monday = listOf(Day("08:00", "12:00"), Day("13:00", "22:00")),
            tuesday = listOf(Day("08:00", "22:00")),
            wednesday = emptyList(), thursday = emptyList(), friday = emptyList(), saturday = emptyList(),
            sunday = listOf(Day("10:00", "18:00")),
        )
        val rows = toOperationHours(week)

        // Monday's two ranges give two rows numbered 1, Tuesday gives 2, the empty days give
        // nothing, and Sunday gives 7.
        assertEquals(listOf(1, 1, 2, 7), rows.map { it.dayOfWeek })
        assertEquals(OperationHourPresentation(7, "10:00", "18:00"), rows.last())
        // 2024-01-01 was a Monday, 2024-01-03 a Wednesday.
        assertEquals("08:00 - 12:00, 13:00 - 22:00", joinTodaysHours(rows, LocalDate.of(2024, 1, 1)))
        // The Wednesday has no rows, so the joined title is empty.
        assertEquals("", joinTodaysHours(rows, LocalDate.of(2024, 1, 3)))
        assertEquals(emptyList<OperationHourPresentation>(), toOperationHours(null))
    }
}
