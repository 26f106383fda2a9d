package app.di2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.data.DatabaseHolder

/**
 * ParkingRefreshCollector reaches the pre-pay history repository through this public
 * DatabaseHolder.
 */
class HistoryChecker(
    val historyRepository: DatabaseHolder
) {
    /** The work as a flow that emits once when it is done. */
    operator fun invoke(): Flow<Unit> = flow { ParkingRefreshCollector(this@HistoryChecker).collect(this) }
}
