/*
 * Calls purgeOrders on the notifier's session repository, then emits a single Unit.
 */
package app.di2

import kotlinx.coroutines.flow.FlowCollector

class ParkingSyncCollector(
    private val parkingNotifier: ParkingNotifier
) {

    suspend fun collect(collector: FlowCollector<Unit>) {

        parkingNotifier.parkingRepository.purgeOrders()

        collector.emit(Unit)
    }
}
