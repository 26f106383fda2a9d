/*
 * Only exposes the given SessionRepository as a public val.
 */
package app.di2

import app.data.SessionRepository

class ParkingPinger(
    val parkingRepository: SessionRepository
)
