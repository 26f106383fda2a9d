package app.di2

import app.data.DatabaseHolder

/**
 * Holds the DatabaseHolder as a public val for callers to read.
 */
class HistoryProvider(
    val historyRepository: DatabaseHolder
)
