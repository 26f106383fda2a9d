package data

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import java.util.concurrent.Callable
import prepay.PrePayHistoryDao

/**
 * The prepaid history's DAO: prepay's inserter runs its writes against db, its clearer calls
 * queryAll.
 */
class PrePayHistoryDaoImpl(@JvmField val db: RoomDatabase) : PrePayHistoryDao {

    private val deleteAll = object : SharedSQLiteStatement(db) {
        override fun createQuery() = "DELETE FROM prepayhistoryentity"
    }

    /**
     * Deletes every stored prepaid history row in one transaction.
     */
    suspend fun queryAll() {
        CoroutinesRoom.execute(db, true, Callable {
            val stmt = deleteAll.acquire()
            try {
                stmt.executeUpdateDelete()
            } finally {
                deleteAll.release(stmt)
            }
        })
    }
}
