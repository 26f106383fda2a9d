/*
 * Keeps only the lots whose lotId the parking presentation source returns, and wraps each in
 * LotSelection while keeping input order. The id lookup runs on the shared dispatcher.
 */
package app.di2

import app.data.SessionRepository
import app.dispatch.DispatcherHolder
import app.parking4.PresentationsByMerchandiseIdsQuery
import parking.LotSelection
import parking.LotName
import kotlinx.coroutines.withContext

class ParkingListUseCase(
    private val parkingRepository: SessionRepository
) {

    suspend fun buildParkingItems(
        parking: List<LotName>
    ): List<LotSelection> {

        // Lots with a null lotId are left out of the query.
        val ids = parking.mapNotNull { it.lotId }

        val eligibleIds = withContext(DispatcherHolder.dispatcher) {
            // The result is cast to List<*>, so matching uses equals; for ids 1 and 3 with [3]
            // returned, only lot 3 survives.
            PresentationsByMerchandiseIdsQuery(
                parkingRepository.database.parkingPresentationLocalSource,
                ids
            ).execute() as List<*>
        }

        // only lots whose id came back from the presentation source are kept
        return parking
            .filter { it.lotId in eligibleIds }
            .map { LotSelection(it) }
    }
}
