package app.di2

import app.data.SessionRepository
import app.factory.TaskBase

/**
 * Extends TaskBase and keeps the SessionRepository private to this class.
 */
class ParkingTaskBase(
    private val parkingRepository: SessionRepository
) : TaskBase()
