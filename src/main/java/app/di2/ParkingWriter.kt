package app.di2

import app.data.SessionRepository

/**
 * ParkingUpdateCollector reads this public repository to purge sessions before emitting.
 */
class ParkingWriter(
    val parkingRepository: SessionRepository
)
