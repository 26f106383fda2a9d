package app.di2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.data.SessionRepository

/**
 * ParkingUpdateCollector reads this public repository to purge sessions before emitting.
 */
class ParkingWriter(
    val parkingRepository: SessionRepository
) {
    /** The work as a flow that emits once when it is done. */
    operator fun invoke(): Flow<Unit> = flow { ParkingUpdateCollector(this@ParkingWriter).collect(this) }
}
