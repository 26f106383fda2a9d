package app.parking4

import android.os.CancellationSignal
import app.model.holder.ComponentHolder
import androidx.room.RoomSQLiteQuery
import app.parking6.MyParkingGatedPresentationEntity
import androidx.room.CoroutinesRoom
import app.viewmodel.toDomain
import com.velrano.model.MyParkingGatedPresentation

class PresentationByMerchandiseQuery(
    private val repository: ParkingPresentationLocalSource,
    private val merchandiseId:String?
) {
    suspend fun execute():Any?{
        (repository.dao as ComponentHolder).let {db->
            val statement =
                RoomSQLiteQuery.acquire("SELECT * FROM myparkinggatedpresentationentity WHERE merchandise_id = ?", 1)
            // A null merchandiseId binds SQL NULL, which "= ?" never matches, so the result is
            // null.
            if(merchandiseId == null)
                statement.bindNull(1)
            else
                statement.bindString(1, merchandiseId)
            val cancellationSignal = CancellationSignal()
            // Unlike the gated-lot queries, this reads through db.primary; only a found row is
            // mapped, no row returns null.
            val item = CoroutinesRoom.execute(db.primary, false, cancellationSignal, ParkingQueryTask(db,statement,1)) as MyParkingGatedPresentationEntity?
            var mapped: MyParkingGatedPresentation? = null
            item?.also {
                mapped = it.toDomain()
            }
            return mapped
        }
    }
}
