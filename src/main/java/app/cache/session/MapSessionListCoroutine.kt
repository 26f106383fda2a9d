/*
 * Converts stored postpaid history entities into presentation objects one to one, copying id,
 * title, address, distance and gated in list order; an empty list maps to an empty list.
 */
package app.cache.session

import app.data.history.PostPayHistoryEntity
import parking.PostPayHistoryPresentation

class MapSessionListCoroutine {
    fun mapSessions(sessions: List<PostPayHistoryEntity>): List<PostPayHistoryPresentation> {
        return sessions.map { session ->
            PostPayHistoryPresentation(
                id = session.id,
                title = session.title,
                address = session.address,
                distance = session.distance,
                gated = session.gated
            )
        }
    }
}
