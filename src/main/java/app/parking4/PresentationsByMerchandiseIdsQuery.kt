package app.parking4

import android.os.CancellationSignal
import app.model.holder.ComponentHolder
import androidx.room.RoomSQLiteQuery
import androidx.room.CoroutinesRoom

class PresentationsByMerchandiseIdsQuery(
    private val repository: ParkingPresentationLocalSource,
    private val merchandiseIds: List<String?>
) {
    suspend fun execute(): Any? {
        (repository.dao as ComponentHolder).let { db ->
            val stringBuilder = StringBuilder()
            // Only merchandise_id is selected; two ids build "IN (?,?)".
            stringBuilder.append("SELECT merchandise_id FROM myparkinggatedpresentationentity WHERE merchandise_id IN (")
            // An empty list builds "IN ()" and binds nothing.
            val argCount = merchandiseIds.size
            // one "?" placeholder per id, comma separated
            for (i in 0 until argCount) {
                stringBuilder.append("?")
                if (i < argCount - 1) {
                    stringBuilder.append(",")
                }
            }
            stringBuilder.append(")")
            val statement =
                RoomSQLiteQuery.acquire(stringBuilder.toString(), argCount)
            // Bind positions are 1-based and follow list order, matching the placeholders.
            var argIndex = 1
            for (item in merchandiseIds) {
                // Null ids bind as NULL and never match under IN.
                if(item == null)
                    statement.bindNull(argIndex)
                else
                    statement.bindString(argIndex, item)
                argIndex++
            }
            val cancellationSignal = CancellationSignal()
            return CoroutinesRoom.execute(db.primary, false, cancellationSignal, ParkingQueryTask(db,statement,2))
        }
    }
}
