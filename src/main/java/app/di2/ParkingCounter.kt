/*
 * Holds a SessionRepository as a public val and adds no behavior.
 */
package app.di2

import app.data.SessionRepository

class ParkingCounter(
    val parkingRepository: SessionRepository
)
