package app.parking4

import app.callable.MultiTaskCallable
import app.db.DaoHolder
import app.parking6.GatedLotEntryStateEntity
import androidx.room.CoroutinesRoom
import parking.SessionInfo

class GatedLotEntryStateInsert(
    private val repository: GatedLotLocalSource,
    private val sessionInfo: SessionInfo
) {
    /**
     * Builds one entity from sessionInfo and writes it in a single transaction; the cast throws
     * unless dao is a DaoHolder.
     */
    suspend fun execute():Any?{
        (repository.dao as DaoHolder).let { db->
            GatedLotEntryStateEntity(
                sessionId = sessionInfo.sessionId,
                didEnterWithQR = sessionInfo.isPrimary,
                isLPRCapable = sessionInfo.isExtended).let { item ->

                return CoroutinesRoom.execute(db.database, true, MultiTaskCallable(8,db,item))
            }
        }
    }
}
