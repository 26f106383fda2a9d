/*
 * Exposes its SessionRepository as a public val and has no methods.
 */
package app.di2

import app.data.SessionRepository

class ParkingReader(
    val parkingRepository: SessionRepository
)
