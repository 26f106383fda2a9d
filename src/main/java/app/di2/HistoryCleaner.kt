package app.di2

import app.data.DatabaseHolder
import parking.PostPayHistoryPresentation

/**
 * Holds the DatabaseHolder as a public val; invoked, it saves a gated lot to the post-pay history,
 * replacing the row with the same id.
 */
class HistoryCleaner(
    val historyRepository: DatabaseHolder
) {
    suspend operator fun invoke(lot: PostPayHistoryPresentation) = historyRepository.database.runInTransaction {
        historyRepository.database.database.openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO `PostPayHistoryEntity` (`id`,`title`,`address`,`distance`,`gated`) VALUES (?,?,?,?,?)",
            arrayOf(lot.id, lot.title, lot.address, lot.distance, lot.gated?.let { if (it) 1 else 0 })
        )
    }
}
