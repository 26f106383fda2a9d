/*
 * Sends true on the controller's boolChannel, suspending until it is received.
 */
package app.map

class TrueEmitter(private val controller: MapController) {
    suspend operator fun invoke() {
        controller.boolChannel.send(true)
    }
}
