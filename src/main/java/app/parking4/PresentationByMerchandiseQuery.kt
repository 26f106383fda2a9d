package app.parking4

import android.os.CancellationSignal
import dao.DaoImpl
import app.viewmodel.toGatedPresentationEntity
import java.util.concurrent.Callable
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
        (repository.dao as DaoImpl).let {db->
            val statement =
                RoomSQLiteQuery.acquire("SELECT * FROM myparkinggatedpresentationentity WHERE merchandise_id = ?", 1)
            // A null id binds NULL; merchandise_id = NULL matches nothing, so the result is null.
            if(merchandiseId == null)
                statement.bindNull(1)
            else
                statement.bindString(1, merchandiseId)
            val cancellationSignal = CancellationSignal()
            // Only a found row is
            // mapped, no row returns null.
            val item = CoroutinesRoom.execute(db.database, false, cancellationSignal, Callable {
                try {
                    // use closes the cursor; when several rows share the id, only the first is
                    // read.
                    db.database.query(statement, null).use { c -> if (c.moveToFirst()) c.toGatedPresentationEntity() else null }
                } finally {
                    // Returns the acquired statement to Room's pool even when the query throws;
                    // without it the pooled statement is never released.
                    statement.release()
                }
            })
            var mapped: MyParkingGatedPresentation? = null
            item?.also {
                mapped = it.toDomain()
            }
            return mapped
        }
    }
}
