/*
 * Calls purgeSessions on the writer's session repository, then emits one Unit once it returns.
 */
package app.di2

import kotlinx.coroutines.flow.FlowCollector

class ParkingUpdateCollector(
    private val parkingWriter: ParkingWriter
) {

    suspend fun collect(collector: FlowCollector<Unit>) {

        parkingWriter.parkingRepository.purgeSessions()

        collector.emit(Unit)
    }
}
