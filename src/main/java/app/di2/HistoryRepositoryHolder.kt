package app.di2

import app.data.DatabaseHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import parking.PostPayHistoryPresentation

/**
 * Holds the DatabaseHolder as a public val for the post-pay history readers; invoked, it gives the
 * stored post-pay (gated) history, read once.
 */
class HistoryRepositoryHolder(
    val historyRepository: DatabaseHolder
) {
    operator fun invoke(unit: Unit): Flow<List<PostPayHistoryPresentation>> = flow {
        val rows = ArrayList<PostPayHistoryPresentation>()
        historyRepository.database.database.query("SELECT * FROM PostPayHistoryEntity", null).use { c ->
            fun text(column: String) = c.getColumnIndexOrThrow(column).let { if (c.isNull(it)) null else c.getString(it) }
            while (c.moveToNext()) {
                val gated = c.getColumnIndexOrThrow("gated").let { if (c.isNull(it)) null else c.getInt(it) != 0 }
                rows += PostPayHistoryPresentation(text("id")!!, text("title"), text("address"), text("distance"), gated)
            }
        }
        emit(rows)
    }
}
