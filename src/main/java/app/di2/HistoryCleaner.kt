package app.di2

import app.data.DatabaseHolder

/**
 * Holds the DatabaseHolder as a public val and adds no behaviour.
 */
class HistoryCleaner(
    val historyRepository: DatabaseHolder
)
