/*
 * On the main dispatcher, wraps a lot id in a LotClusterItem and sends it on the shared
 * markerChannel.
 */
package app.map

import app.map2.LotClusterItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StringLauncher(private val controller: MapController, private val lotId: String) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            controller.markerChannel.send(LotClusterItem(lotId))
        }
    }
}
