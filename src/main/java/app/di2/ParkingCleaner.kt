package app.di2

import app.data.SessionRepository

/**
 * ParkingCollector reads this public repository to sync pending events before emitting.
 */
class ParkingCleaner(
    val parkingRepository: SessionRepository
)
