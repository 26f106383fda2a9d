package app.di2

import app.data.DatabaseHolder

/**
 * Holds the DatabaseHolder as a public val for the post-pay history readers.
 */
class HistoryRepositoryHolder(
    val historyRepository: DatabaseHolder
)
