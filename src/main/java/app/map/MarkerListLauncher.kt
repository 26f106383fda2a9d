/*
 * Switches to the main dispatcher and sends a MarkerUpdate on markerChannel, holding the lot ids
 * of every item in the cluster plus the cluster's position.
 */
package app.map

import app.map2.GoogleMapMarker
import app.map2.MapLocation
import app.map2.MarkerUpdate
import com.google.maps.android.clustering.Cluster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MarkerListLauncher(private val controller: MapController, private val cluster: Cluster<GoogleMapMarker>) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            controller.markerChannel.send(MarkerUpdate(cluster.items.map { it.lotId }, MapLocation(cluster.position.latitude, cluster.position.longitude)))
        }
    }
}
