/*
 * Calls syncPendingEvents on the cleaner's session repository, then emits one Unit.
 */
package app.di2

import kotlinx.coroutines.flow.FlowCollector

class ParkingCollector(
    private val parkingCleaner: ParkingCleaner
) {

    suspend fun collect(collector: FlowCollector<Unit>) {

        parkingCleaner.parkingRepository.syncPendingEvents()

        collector.emit(Unit)
    }
}
