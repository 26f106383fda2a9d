package prepay

import com.velrano.model.PrePayHistoryPresentation
import androidx.room.CoroutinesRoom
import data.PrePayHistoryDaoImpl
import androidx.room.RoomDatabase
import app.data.history.PrePayHistoryEntity
import app.callable.MultiTaskCallable

class PrePayHistoryInserter(
    private val repository: PrePayHistoryRepository,
    private val presentation: PrePayHistoryPresentation
) {
    /**
     * Builds an entity field by field from the presentation, the reverse of PrePayHistoryMapper,
     * and hands it to DateModel.execute with the dao's database.
     */
    suspend fun insert() {
        // Both this cast and the db cast below throw ClassCastException if the repository holds
        // another dao or database type.
        val dao = repository.dao as PrePayHistoryDaoImpl
        CoroutinesRoom.execute(
            dao.db as RoomDatabase, true,
            MultiTaskCallable(
                12,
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
