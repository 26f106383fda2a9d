package app.di2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.data.SessionRepository

/**
 * ParkingSyncCollector reads this public repository to purge orders before emitting.
 */
class ParkingNotifier(
    val parkingRepository: SessionRepository
) {
    /** The work as a flow that emits once when it is done. */
    operator fun invoke(): Flow<Unit> = flow { ParkingSyncCollector(this@ParkingNotifier).collect(this) }
}
