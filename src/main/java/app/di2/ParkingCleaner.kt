package app.di2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.data.SessionRepository

/**
 * ParkingCollector reads this public repository to sync pending events before emitting.
 */
class ParkingCleaner(
    val parkingRepository: SessionRepository
) {
    /** The work as a flow that emits once when it is done. */
    operator fun invoke(): Flow<Unit> = flow { ParkingCollector(this@ParkingCleaner).collect(this) }
}
