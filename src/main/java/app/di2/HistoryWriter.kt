package app.di2

import app.data.DatabaseHolder

/**
 * HistoryRefreshCollector reaches the session DAO through this public DatabaseHolder.
 */
class HistoryWriter(
    val historyRepository: DatabaseHolder
)
