/*
 * Runs ClearGatedEntriesCallable(db, 4) in a Room transaction on the DAO's database and discards
 * its result; the DAO must be a DaoHolder.
 */
package app.parking4

import app.db.DaoHolder
import androidx.room.CoroutinesRoom
import app.tasks.ClearGatedEntriesCallable

class ClearGatedEntries(private val repository: GatedLotLocalSource) {
    suspend fun execute(){
        (repository.dao as DaoHolder).let { db->
            CoroutinesRoom.execute(db.database, true, ClearGatedEntriesCallable(db,4))
        }
    }
}
