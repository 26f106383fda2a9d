/*
 * Wraps one Room database. It builds a local source over each of five DAOs at construction, and
 * runs suspend blocks inside a single Room transaction so that work done through these sources in
 * one block commits or rolls back together.
 */
package app.database

import androidx.room.withTransaction
import com.velrano.database.room.ReefRoomDatabase
import app.cache.session.SessionLocalSource
import app.parking4.GatedLotLocalSource
import app.parking4.ParkingPresentationLocalSource
import app.parking5.ParkingLocalSource
import prepay.PrePayHistoryRepository

class RoomTransactionRunner(val database: ReefRoomDatabase) {

    val parkingPresentationLocalSource = ParkingPresentationLocalSource(database.getMyParkingGatedDao())
    val parkingLocalSource = ParkingLocalSource(database.getMyParkingDao())
    val gatedLotLocalSource = GatedLotLocalSource(database.getGatedLotEntryDao())
    val prePayHistoryRepository = PrePayHistoryRepository(database.getPrePayHistoryDao())
    val sessionLocalSource = SessionLocalSource(database.getPostPayHistoryDao())

    /**
     * withTransaction commits when the block returns, and rolls back and rethrows if the block
     * throws. The block's value is returned unchanged.
     */
    suspend fun <R> runInTransaction(block: suspend () -> R): R {
        return database.withTransaction(block)
    }
}
