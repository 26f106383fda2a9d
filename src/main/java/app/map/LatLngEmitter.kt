/*
 * Sends the LatLng as a MapLocation on the controller's latLngChannel, suspending until a
 * collector receives it.
 */
package app.map

import app.map2.MapLocation
import com.google.android.gms.maps.model.LatLng

class LatLngEmitter(private val controller: MapController, private val latLng: LatLng) {
    suspend operator fun invoke() {
        controller.latLngChannel.send(MapLocation(latLng.latitude, latLng.longitude))
    }
}
