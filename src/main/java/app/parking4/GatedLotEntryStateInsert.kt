/*
 * Saves one session's gate entry state and returns its row id. The session id and the isPrimary
 * and isExtended flags of SessionInfo go into a GatedLotEntryStateEntity. An
 * EntityInsertionAdapter on the DAO's database writes that entity, and CoroutinesRoom runs the
 * write as a transaction. The DAO must be a DaoHolder, or the cast throws.
 */
package app.parking4

import app.db.DaoHolder
import app.parking6.GatedLotEntryStateEntity
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import parking.SessionInfo

class GatedLotEntryStateInsert(
    private val repository: GatedLotLocalSource,
    private val sessionInfo: SessionInfo
) {
    suspend fun execute():Any?{
        (repository.dao as DaoHolder).let { db->
            GatedLotEntryStateEntity(
                sessionId = sessionInfo.sessionId,
                didEnterWithQR = sessionInfo.isPrimary,
                isLPRCapable = sessionInfo.isExtended).let { item ->

                val insert = object : EntityInsertionAdapter<GatedLotEntryStateEntity>(db.database) {
                    // With OR REPLACE, a row that breaks a unique constraint replaces the stored
                    // one instead of failing the insert.
                    override fun createQuery() = "INSERT OR REPLACE INTO `GatedLotEntryStateEntity` (`session_id`,`did_enter_with_qr`,`is_lpr_capable`) VALUES (?,?,?)"
                    override fun bind(statement: SupportSQLiteStatement, entity: GatedLotEntryStateEntity) {
                        statement.bindString(1, entity.sessionId)
                        // SQLite has no boolean type, so each flag is stored as 1 or 0; isPrimary
                        // true gives did_enter_with_qr = 1.
                        statement.bindLong(2, if (entity.didEnterWithQR) 1 else 0)
                        statement.bindLong(3, if (entity.isLPRCapable) 1 else 0)
                    }
                }
                // The row id of the saved state.
                return CoroutinesRoom.execute(db.database, true, Callable { insert.insertAndReturnId(item) })
            }
        }
    }
}
