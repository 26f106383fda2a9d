/*
 * Reads the stored entry state for one session id and turns it back into a SessionInfo. It runs a
 * single-parameter SELECT outside a transaction through ParkingQueryCallable with argument 0, and
 * returns null when no entity comes back.
 */
package app.parking4

import android.os.CancellationSignal
import app.db.DaoHolder
import androidx.room.RoomSQLiteQuery
import app.parking6.GatedLotEntryStateEntity
import androidx.room.CoroutinesRoom
import parking.SessionInfo

class GatedLotEntryStateQuery(
    private val repository: GatedLotLocalSource,
    private val sessionId:String?
) {
    suspend fun execute():SessionInfo?{
        (repository.dao as DaoHolder).let {db->
            val statement =
                RoomSQLiteQuery.acquire("SELECT * FROM gatedlotentrystateentity WHERE session_id = ?", 1)
            // A null id binds SQL NULL, and session_id = NULL is never true, so that case finds no
            // row and the method returns null.
            if(sessionId == null)
                statement.bindNull(1)
            else
                statement.bindString(1, sessionId)

            val cancellationSignal = CancellationSignal()
            val item = CoroutinesRoom.execute(db.database, false, cancellationSignal, ParkingQueryCallable(db,statement,0)) as GatedLotEntryStateEntity?
            var mapped: SessionInfo? = null
            item?.also { mapped = SessionInfo(it.sessionId, it.didEnterWithQR, it.isLPRCapable) }

            return mapped
            }
        }
    }
