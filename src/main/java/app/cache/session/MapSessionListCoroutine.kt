package app.cache.session

import app.data.history.PostPayHistoryEntity
import parking.ParkingSession

class MapSessionListCoroutine {
    /**
     * Copies each entity field by field, keeping order. An empty list gives an empty list.
     */
    fun mapSessions(sessions: List<PostPayHistoryEntity>): List<ParkingSession> {
        return sessions.map { session ->
            ParkingSession(
                id = session.id,
                title = session.title,
                address = session.address,
                distance = session.distance,
                gated = session.gated
            )
        }
    }
}
