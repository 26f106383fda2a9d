/*
 * Runs DaoWriteCoroutine on the session local source via the shared dispatcher, then emits one
 * Unit in the collector's own context.
 */
package app.di2

import app.cache.session.DaoWriteCoroutine
import app.dispatch.DispatcherHolder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class HistoryRefreshCollector(
    private val historyWriter: HistoryWriter
) {

    suspend fun collect(collector: FlowCollector<Unit>) {

        val dao = historyWriter.historyRepository.database.sessionLocalSource

        withContext(DispatcherHolder.dispatcher) { dao.DaoWriteCoroutine() }

        collector.emit(Unit)
    }
}
