/*
 * Finds which of the given merchandise ids have a stored presentation. The DAO must be a DaoImpl,
 * or the cast throws. It builds a SELECT merchandise_id … IN (…) query with one placeholder per id
 * and binds the ids in list order. A Callable, run outside a transaction, then collects the first
 * column of each row into an ArrayList.
 */
package app.parking4

import android.os.CancellationSignal
import dao.DaoImpl
import java.util.concurrent.Callable
import androidx.room.RoomSQLiteQuery
import androidx.room.CoroutinesRoom

class PresentationsByMerchandiseIdsQuery(
    private val repository: ParkingPresentationLocalSource,
    private val merchandiseIds: List<String?>
) {
    suspend fun execute(): Any? {
        (repository.dao as DaoImpl).let { db ->
            val stringBuilder = StringBuilder()
            stringBuilder.append("SELECT merchandise_id FROM myparkinggatedpresentationentity WHERE merchandise_id IN (")
            val argCount = merchandiseIds.size
            // one "?" placeholder per id, comma separated
            for (i in 0 until argCount) {
                stringBuilder.append("?")
                // A comma goes only between placeholders, so two ids give "?,?".
                if (i < argCount - 1) {
                    stringBuilder.append(",")
                }
            }
            stringBuilder.append(")")
            val statement =
                RoomSQLiteQuery.acquire(stringBuilder.toString(), argCount)
            // Bind indices start at 1, so the id at list position 0 fills placeholder 1.
            var argIndex = 1
            for (item in merchandiseIds) {
                // A null id binds NULL, which matches no row in an IN list.
                if(item == null)
                    statement.bindNull(argIndex)
                else
                    statement.bindString(argIndex, item)
                argIndex++
            }
            val cancellationSignal = CancellationSignal()
            // The first column of every row: the matching merchandise ids.
            return CoroutinesRoom.execute(db.database, false, cancellationSignal, Callable {
                try {
                    db.database.query(statement, null).use { c -> ArrayList<String>().apply { while (c.moveToNext()) add(c.getString(0)) } }
                } finally {
                    statement.release()
                }
            })
        }
    }
}
