package app.di2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.data.DatabaseHolder

/**
 * HistoryRefreshCollector reaches the session DAO through this public DatabaseHolder.
 */
class HistoryWriter(
    val historyRepository: DatabaseHolder
) {
    /** The work as a flow that emits once when it is done. */
    operator fun invoke(): Flow<Unit> = flow { HistoryRefreshCollector(this@HistoryWriter).collect(this) }
}
