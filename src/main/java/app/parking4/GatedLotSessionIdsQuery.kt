/*
 * Reports which of the given session ids have stored entry state. It builds a SELECT session_id …
 * IN (…) query with one placeholder per id and binds the ids in list order. It then runs the query
 * outside a transaction through ParkingQueryCallable with argument 1 and returns that result
 * untyped.
 */
package app.parking4

import android.os.CancellationSignal
import app.db.DaoHolder
import androidx.room.RoomSQLiteQuery
import androidx.room.CoroutinesRoom

class GatedLotSessionIdsQuery(
    private val repository: GatedLotLocalSource,
    private val sessionIds:List<String?>
) {
    suspend fun execute():Any?{
        (repository.dao as DaoHolder).let { db->
            val stringBuilder = StringBuilder()
            stringBuilder.append("SELECT session_id FROM gatedlotentrystateentity WHERE session_id IN (")
            val argCount = sessionIds.size
            // one "?" placeholder per id, comma separated
            for (i in 0 until argCount) {
                stringBuilder.append("?")
                // A comma goes only between placeholders, so three ids give "?,?,?".
                if (i < argCount - 1) {
                    stringBuilder.append(",")
                }
            }
            stringBuilder.append(")")
            val statement =
                RoomSQLiteQuery.acquire(stringBuilder.toString(), argCount)
            // SQLite bind indices start at 1, so the first id fills the first placeholder.
            var argIndex = 1
            for (item in sessionIds) {
                // A null id binds NULL, which matches no row in an IN list.
                if(item == null)
                    statement.bindNull(argIndex)
                else
                    statement.bindString(argIndex, item)
                argIndex++
            }
            val cancellationSignal = CancellationSignal()
            return CoroutinesRoom.execute(db.database, false, cancellationSignal, ParkingQueryCallable(db,statement,1))
        }
    }
}
