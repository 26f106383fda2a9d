package app.tasks

import app.db.DaoHolder
import app.parking4.GatedLotEntryStateDeleteStatement
import java.util.concurrent.Callable

/**
 * Runs the gated-lot entry state delete of the given statementType (0 one session, anything else
 * every row; see GatedLotEntryStateDeleteStatement) and returns the number of rows deleted; the one-session
 * delete binds sessionId.
 */
class ClearGatedEntriesCallable(private val holder: DaoHolder, private val statementType: Int, private val sessionId: String? = null) : Callable<Int> {
    override fun call(): Int {
        val statement = GatedLotEntryStateDeleteStatement(holder.database, statementType)
        val stmt = statement.acquire()
        if (statementType == 0) { if (sessionId == null) stmt.bindNull(1) else stmt.bindString(1, sessionId) }
        try {
            return stmt.executeUpdateDelete()
        } finally {
            statement.release(stmt)
        }
    }
}
