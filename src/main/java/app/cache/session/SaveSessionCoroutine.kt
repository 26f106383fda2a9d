/*
 * Copies the presentation session given at construction into a PostPayHistoryEntity and runs
 * MultiTaskCallable with it on the DAO implementation's Room database through
 * CoroutinesRoom.execute in a transaction, suspending until the write finishes.
 */
package app.cache.session

import app.callable.MultiTaskCallable
import history.PostPayHistoryDaoImpl as SessionDaoImpl
import androidx.room.CoroutinesRoom
import app.data.history.PostPayHistoryEntity
import parking.PostPayHistoryPresentation
import androidx.room.RoomDatabase

class SaveSessionCoroutine(
    private val source: SessionLocalSource,
    private val session: PostPayHistoryPresentation,
) {
    suspend fun save(
    ) {
        val dao = source.dao
        val entity = PostPayHistoryEntity(
            id = session.id,
            title = session.title,
            address = session.address,
            distance = session.distance,
            gated = session.gated,
        )

        // Either cast throws ClassCastException when the DAO or its database has another type.
        val impl = dao as SessionDaoImpl
        CoroutinesRoom.execute(impl.database as RoomDatabase, true, MultiTaskCallable(14, impl, entity))
    }
}
