/*
 * Stores, finds and clears my-parking sessions in the MyParkingPresentationEntity table through
 * Room. Sessions go in through queryByIds, which inserts or replaces them; queryByName reads one
 * back by merchandise id; deleteById removes one by id; and queryAll empties the table. Each
 * suspend method runs its work through CoroutinesRoom.execute, and each statement or query taken
 * from a pool is released in a finally block, so a failing statement does not leave it held.
 */
package dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import app.parking4.MyParkingGatedPresentationDeleteStatement
import app.parking6.MyParkingPresentationEntity
import app.parking6.PrevMerchandiseBreakDownEntity
import java.util.Date
import java.util.concurrent.Callable
import myparking.MyParkingDao
import myparking.MyParkingGatedDao

/**
 * The my-parking sessions' DAO over the database's MyParkingPresentationEntity table; kind tells
 * which of the database's DAOs this instance is handed out as (24 my parking, 25 gated
 * presentations).
 */
class DaoImpl(@JvmField val database: RoomDatabase, @JvmField val kind: Int) : MyParkingDao, MyParkingGatedDao {

    private val insertSessions = object : EntityInsertionAdapter<MyParkingPresentationEntity>(database) {
        // A row that collides with a stored row's key replaces it instead of failing, so inserting
        // the same session again updates it.
        override fun createQuery() = "INSERT OR REPLACE INTO `MyParkingPresentationEntity` (`id`,`requested_to`,`requested_from`,`actual_to`,`remaining_time`,`lot_name`,`lot_address`,`merchandise_id`,`latitude`,`longitude`,`vehicle_id`,`vehicle_plate`,`masked_card_number`,`credit_card_id`,`transaction_summary_total`,`receipt_number`,`prev_merchandise_break_down_sub_total`,`prev_merchandise_break_down_fee_total`,`prev_merchandise_break_down_total_taxes`,`prev_merchandise_break_down_total_cost`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: MyParkingPresentationEntity) {
            val breakDown = entity.prevMerchandiseBreakDown
            // The order here must follow the column list above, because each value binds to the
            // parameter at its index plus one; for example subTotal sits at index 16 and binds to
            // parameter 17. Dates are stored as epoch milliseconds.
            val values = listOf(
                entity.id, entity.requestedTo.time, entity.requestedFrom.time, entity.actualTo,
                entity.remainingTime, entity.lotName, entity.lotAddress, entity.merchandiseId,
                entity.latitude, entity.longitude, entity.vehicleId, entity.vehiclePlate,
                entity.maskedCardNumber, entity.creditCardId, entity.transactionSummaryTotal,
                entity.receiptNumber, breakDown?.subTotal, breakDown?.feeTotal,
                breakDown?.totalTaxes, breakDown?.totalCost
            )
            values.forEachIndexed { index, value ->
                when (value) {
                    // A session without a breakdown binds NULL into the last four columns.
                    null -> statement.bindNull(index + 1)
                    is String -> statement.bindString(index + 1, value)
                    is Long -> statement.bindLong(index + 1, value)
                    is Double -> statement.bindDouble(index + 1, value)
                }
            }
        }
    }

    private val deleteSessions = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "DELETE FROM myparkingpresentationentity"
    }

    override suspend fun queryByIds(items: List<MyParkingPresentationEntity>) {
        // The whole list is written in one transaction, so a failure part-way stores none of it.
        CoroutinesRoom.execute(database, true, Callable { insertSessions.insert(items) })
    }

    override suspend fun queryByName(merchandiseId: String?): MyParkingPresentationEntity? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM myparkingpresentationentity WHERE merchandise_id = ?", 1)
        // A null id binds NULL, and merchandise_id = NULL matches no row in SQL, so the result is
        // then null.
        if (merchandiseId == null) query.bindNull(1) else query.bindString(1, merchandiseId)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
            val cursor = DBUtil.query(database, query, false, null)
            try {
                // Only the first matching row is read; no row gives null.
                if (cursor.moveToFirst()) read(cursor) else null
            } finally {
                cursor.close()
                query.release()
            }
        })
    }

    /**
     * Returns the number of rows the statement removed, 0 when no row matched.
     */
    override suspend fun deleteById(id: String): Int = CoroutinesRoom.execute(database, true, Callable {
        val statement = MyParkingGatedPresentationDeleteStatement(database, 0)
        val stmt = statement.acquire()
        stmt.bindString(1, id)
        try {
            stmt.executeUpdateDelete()
        } finally {
            statement.release(stmt)
        }
    })

    override suspend fun queryAll() {
        CoroutinesRoom.execute(database, true, Callable {
            // Releasing the shared statement lets the next call reuse it.
            val stmt = deleteSessions.acquire()
            try {
                stmt.executeUpdateDelete()
            } finally {
                deleteSessions.release(stmt)
            }
        })
    }

    private fun read(cursor: Cursor): MyParkingPresentationEntity {
        // Each helper looks its column up by name, so a missing column throws; string and double
        // turn a NULL column into null.
        fun string(column: String) = cursor.getColumnIndexOrThrow(column).let { if (cursor.isNull(it)) null else cursor.getString(it) }
        fun double(column: String) = cursor.getColumnIndexOrThrow(column).let { if (cursor.isNull(it)) null else cursor.getDouble(it) }
        fun long(column: String) = cursor.getLong(cursor.getColumnIndexOrThrow(column))
        val subTotal = double("prev_merchandise_break_down_sub_total")
        val feeTotal = double("prev_merchandise_break_down_fee_total")
        val totalTaxes = double("prev_merchandise_break_down_total_taxes")
        val totalCost = double("prev_merchandise_break_down_total_cost")
        // As with a Room embedded object, four NULL columns read back as no breakdown.
        val breakDown = if (subTotal == null && feeTotal == null && totalTaxes == null && totalCost == null) null
            else PrevMerchandiseBreakDownEntity(subTotal, feeTotal, totalTaxes, totalCost)
        // The constructor takes the breakdown before receipt_number, the reverse of their order in
        // the insert, and a NULL id throws here.
        return MyParkingPresentationEntity(
            string("id")!!, Date(long("requested_to")), Date(long("requested_from")), string("actual_to"),
            long("remaining_time"), string("lot_name"), string("lot_address"), string("merchandise_id"),
            double("latitude"), double("longitude"), string("vehicle_id"), string("vehicle_plate"),
            string("masked_card_number"), string("credit_card_id"), double("transaction_summary_total"),
            breakDown, string("receipt_number")
        )
    }
}
