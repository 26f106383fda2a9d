package app.parking4

import app.db.DaoHolder
import androidx.room.CoroutinesRoom
import app.tasks.ClearGatedEntriesCallable

class GatedSessionTransaction(
    private val repository: GatedLotLocalSource,
    private val sessionId:String
) {
    /**
     * Deletes the session's entry state in one transaction on db.database and returns the number of
     * rows deleted; the cast throws unless dao is a DaoHolder.
     */
    suspend fun execute(): Int {
        (repository.dao as DaoHolder).let { db->
            return CoroutinesRoom.execute(db.database, true, ClearGatedEntriesCallable(db, 0, sessionId))
        }
    }
}
