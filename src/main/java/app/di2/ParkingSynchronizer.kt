package app.di2

import app.data.SessionRepository

/**
 * Wraps the SessionRepository as a public val; invoked, it forgets how the gated session with that
 * id was entered (its GatedLotEntryStateEntity row).
 */
class ParkingSynchronizer(
    val parkingRepository: SessionRepository
) {
    suspend operator fun invoke(sessionId: String) =
        parkingRepository.database.gatedLotLocalSource.deleteStateById(sessionId)
}
