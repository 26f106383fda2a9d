/*
 * Carries a SessionRepository as a public val and nothing else.
 */
package app.di2

import app.data.SessionRepository

class ParkingProvider(
    val parkingRepository: SessionRepository
)
