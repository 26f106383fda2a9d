package app.di2

import app.data.DatabaseHolder

/**
 * Exposes the DatabaseHolder publicly and has no logic of its own.
 */
class HistoryReader(
    val historyRepository: DatabaseHolder
)
