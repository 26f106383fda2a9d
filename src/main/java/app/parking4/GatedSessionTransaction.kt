package app.parking4

import app.callable.MultiTaskCallable
import app.db.DaoHolder
import androidx.room.CoroutinesRoom

class GatedSessionTransaction(
    private val repository: GatedLotLocalSource,
    private val sessionId:String
) {
    /**
     * Runs the session work in one transaction on db.database and returns its untyped result; the
     * cast throws unless dao is a DaoHolder.
     */
    suspend fun execute(): Any? {
        (repository.dao as DaoHolder).let { db->
            return CoroutinesRoom.execute(db.database, true, MultiTaskCallable(9,db,sessionId))
        }
    }
}
