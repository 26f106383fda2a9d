package app.di2

import app.data.SessionRepository

/**
 * Holds the SessionRepository as a public val; invoked, it removes the stored prepaid session with
 * that id.
 */
class ParkingChecker(
    val parkingRepository: SessionRepository
) {
    suspend operator fun invoke(sessionId: String) = parkingRepository.database.runInTransaction {
        parkingRepository.database.database.openHelper.writableDatabase
            .execSQL("DELETE FROM MyParkingPresentationEntity WHERE id = ?", arrayOf(sessionId))
    }
}
