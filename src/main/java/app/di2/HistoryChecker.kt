package app.di2

import app.data.DatabaseHolder

/**
 * ParkingRefreshCollector reaches the pre-pay history repository through this public
 * DatabaseHolder.
 */
class HistoryChecker(
    val historyRepository: DatabaseHolder
)
