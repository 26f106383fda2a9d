/*
 * Reads every PrePayHistoryEntity row with a raw query, builds entities from the cursor and emits
 * the mapped presentation list once. The flow is cold, so each collection reruns the query. Two
 * JSON text columns are parsed with Gson into ParkingDurationTime and DailyParkingDurationDates.
 */
package app.di2

import app.data.DatabaseHolder
import app.data.history.PrePayHistoryEntity
import com.google.gson.Gson
import com.velrano.model.PrePayHistoryPresentation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import parking.DailyParkingDurationDates
import parking.ParkingDurationTime
import prepay.PrePayHistoryMapper

/**
 * Holds the DatabaseHolder as a public val for callers to read; invoked, it gives the stored
 * prepaid history (the lots paid for before), read once.
 */
class HistoryProvider(
    val historyRepository: DatabaseHolder
) {
    operator fun invoke(unit: Unit): Flow<List<PrePayHistoryPresentation>> = flow {
        val gson = Gson()
        val rows = ArrayList<PrePayHistoryEntity>()
        // use closes the cursor even when a row fails to parse.
        historyRepository.database.database.query("SELECT * FROM PrePayHistoryEntity", null).use { c ->
            fun text(column: String) = c.getColumnIndexOrThrow(column).let { if (c.isNull(it)) null else c.getString(it) }
            // SQL NULL becomes null, not an empty string or 0.0; a missing column makes
            // getColumnIndexOrThrow throw.
            fun number(column: String) = c.getColumnIndexOrThrow(column).let { if (c.isNull(it)) null else c.getDouble(it) }
            while (c.moveToNext()) {
                // A NULL id fails the !! and ends the flow with an exception.
                rows += PrePayHistoryEntity(
                    text("id")!!, text("title"), text("address"), text("distance"), text("open_label"), text("rate_label"),
                    number("latitude"), number("longitude"),
                    text("parking_duration_time")?.let { gson.fromJson(it, ParkingDurationTime::class.java) },
                    text("daily_parking_duration_dates")?.let { gson.fromJson(it, DailyParkingDurationDates::class.java) }
                )
            }
        }
        // An empty table still emits, with the mapper's result for an empty list.
        emit(PrePayHistoryMapper().map(rows))
    }
}
