package app.cache.session

import history.PostPayHistoryDaoImpl as SessionDaoImpl
import androidx.room.CoroutinesRoom
import menu.MenuDispatcher
import androidx.room.RoomDatabase

/**
 * Throws ClassCastException unless dao is a SessionDaoImpl whose database is a Database.
 */
suspend fun SessionLocalSource.DaoWriteCoroutine(
) {
    val impl = dao as SessionDaoImpl
    CoroutinesRoom.execute(impl.database as RoomDatabase, true, MenuDispatcher(impl, 7))
}
