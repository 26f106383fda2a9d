package app.cluster

import app.map2.GoogleMapMarker
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm

/**
 * Keeps the lot markers of one map and groups those that lie close together at the map's zoom,
 * with the maps utilities' distance-based algorithm.
 */
class MarkerClusterManager(private val map: GoogleMap) {
    private val algorithm = NonHierarchicalDistanceBasedAlgorithm<GoogleMapMarker>()

    /** The groups from the last cluster() call; a lone marker is a group of one. */
    var clusters: Set<Cluster<GoogleMapMarker>> = emptySet()
        private set

    val items: Collection<GoogleMapMarker>
        get() = algorithm.items

    fun clearItems() {
        algorithm.clearItems()
    }

    fun addItems(items: Collection<GoogleMapMarker>): Boolean = algorithm.addItems(items)

    fun cluster() {
        clusters = algorithm.getClusters(map.cameraPosition.zoom)
    }
}
