package app.cache.session

import history.PostPayHistoryDaoImpl as SessionDaoImpl
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/**
 * Deletes every stored postpaid history row in one transaction.
 * Throws ClassCastException unless dao is a SessionDaoImpl whose database is a Database.
 */
suspend fun SessionLocalSource.DaoWriteCoroutine(
) {
    val impl = dao as SessionDaoImpl
    val database = impl.database as RoomDatabase
    CoroutinesRoom.execute(database, true, Callable {
        database.openHelper.writableDatabase.execSQL("DELETE FROM postpayhistoryentity")
    })
}
