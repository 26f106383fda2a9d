package app.tasks

import app.db.DaoHolder
import app.parking4.GatedLotEntryStateDeleteStatement
import java.util.concurrent.Callable

/**
 * Runs the gated-lot entry state delete of the given statementType (0 one session, anything else
 * every row; see GatedLotEntryStateDeleteStatement) and returns the number of rows deleted.
 */
class ClearGatedEntriesCallable(private val holder: DaoHolder, private val statementType: Int) : Callable<Int> {
    override fun call(): Int {
        val statement = GatedLotEntryStateDeleteStatement(holder.database, statementType)
        val stmt = statement.acquire()
        try {
            return stmt.executeUpdateDelete()
        } finally {
            statement.release(stmt)
        }
    }
}
