package app.di2

import app.data.DatabaseHolder
import com.velrano.model.PrePayHistoryPresentation
import prepay.PrePayHistoryInserter

/**
 * Saves a prepaid lot to the history (checkout calls it after a purchase) through the
 * DatabaseHolder it exposes.
 */
class HistoryReader(
    val historyRepository: DatabaseHolder
) {
    suspend operator fun invoke(lot: PrePayHistoryPresentation) =
        PrePayHistoryInserter(historyRepository.database.prePayHistoryRepository, lot).insert()
}
