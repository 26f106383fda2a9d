package app.cache.session

import history.PostPayHistoryDaoImpl as SessionDaoImpl
import common.withTransaction
import menu.MenuDispatcher
import app.network.queries.Database

/**
 * Throws ClassCastException unless dao is a SessionDaoImpl whose database is a Database.
 */
suspend fun SessionLocalSource.DaoWriteCoroutine(
) {
    val impl = dao as SessionDaoImpl
    withTransaction(impl.database as Database, MenuDispatcher(impl, 7))
}
