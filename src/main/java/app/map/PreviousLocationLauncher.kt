/*
 * Resends the controller's last recorded camera target on previousChannel, on the main dispatcher;
 * fails if none was recorded.
 */
package app.map

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreviousLocationLauncher(private val controller: MapController) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            controller.previousChannel.send(controller.previousMapLocation)
        }
    }
}
