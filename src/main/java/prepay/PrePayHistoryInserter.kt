/*
 * Saves a PrePayHistoryPresentation as a PrePayHistoryEntity row in the Room database. The insert
 * copies each field into a new entity and passes the row writer to CoroutinesRoom.execute, so the
 * suspending call returns once the write is done. The writer compiles one INSERT OR REPLACE
 * statement, binds the ten entity values in column order and closes the statement afterwards.
 */
package prepay

import com.google.gson.Gson
import java.util.concurrent.Callable
import com.velrano.model.PrePayHistoryPresentation
import androidx.room.CoroutinesRoom
import data.PrePayHistoryDaoImpl
import androidx.room.RoomDatabase
import app.data.history.PrePayHistoryEntity

class PrePayHistoryInserter(
    private val repository: PrePayHistoryRepository,
    private val presentation: PrePayHistoryPresentation
) {
    suspend fun insert() {
        val dao = repository.dao as PrePayHistoryDaoImpl
        // The true argument runs the callable inside a database transaction.
        CoroutinesRoom.execute(
            dao.db as RoomDatabase, true,
            PrePayHistoryInsert(
                dao,
                PrePayHistoryEntity(
                    id = presentation.id,
                    title = presentation.title,
                    address = presentation.address,
                    distance = presentation.distance,
                    openLabel = presentation.openLabel,
                    rateLabel = presentation.rateLabel,
                    latitude = presentation.latitude,
                    longitude = presentation.longitude,
                    parkingDurationTime = presentation.parkingDurationTime,
                    dailyParkingDurationDates = presentation.dailyParkingDurationDates,
                )
            )
        )
    }
}

/**
 * Writes one row of PrePayHistoryEntity, replacing the row with the same id; the duration columns
 * hold their values as JSON.
 */
private class PrePayHistoryInsert(private val dao: PrePayHistoryDaoImpl, private val entity: PrePayHistoryEntity) : Callable<Long> {
    override fun call(): Long {
        val gson = Gson()
        val db = (dao.db as RoomDatabase).openHelper.writableDatabase
        val statement = db.compileStatement("INSERT OR REPLACE INTO `PrePayHistoryEntity` (`id`,`title`,`address`,`distance`,`open_label`,`rate_label`,`latitude`,`longitude`,`parking_duration_time`,`daily_parking_duration_dates`) VALUES (?,?,?,?,?,?,?,?,?,?)")
        try {
            // The list order must match the column list above, since position i binds to
            // placeholder i + 1. For example, index 9, the daily dates, fills the tenth
            // placeholder. The durations are serialized through ?.let, so a null stays a SQL NULL
            // instead of the JSON text null.
            val values = listOf(entity.id, entity.title, entity.address, entity.distance, entity.openLabel, entity.rateLabel,
                entity.latitude, entity.longitude, entity.parkingDurationTime?.let { gson.toJson(it) },
                entity.dailyParkingDurationDates?.let { gson.toJson(it) })
            values.forEachIndexed { i, value ->
                when (value) {
                    null -> statement.bindNull(i + 1)
                    is Double -> statement.bindDouble(i + 1, value)
                    else -> statement.bindString(i + 1, value.toString())
                }
            }
            // Returns the row id that SQLite reports for the inserted row.
            return statement.executeInsert()
        } finally {
            statement.close()
        }
    }
}
