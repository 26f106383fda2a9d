package app.di2

import app.data.SessionRepository

/**
 * ParkingSyncCollector reads this public repository to purge orders before emitting.
 */
class ParkingNotifier(
    val parkingRepository: SessionRepository
)
