/*
 * Clears the prepaid history through PrePayHistoryClearer on the shared dispatcher, using the
 * HistoryChecker's DatabaseHolder, then emits one Unit in the collector's context.
 */
package app.di2

import app.dispatch.DispatcherHolder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import prepay.PrePayHistoryClearer

class ParkingRefreshCollector(
    private val historyChecker: HistoryChecker
) {

    suspend fun collect(collector: FlowCollector<Unit>) {

        val dao = historyChecker.historyRepository.database.prePayHistoryRepository

        withContext(DispatcherHolder.dispatcher) { PrePayHistoryClearer(dao).clear() }

        collector.emit(Unit)
    }
}
