/*
 * Exposes one lot marker to the map clustering library through ClusterItem. The library reads the
 * position, title, snippet and z-index of each marker through the getters here, and the remaining
 * fields carry price and display flags.
 */
package app.map2

import com.google.maps.android.clustering.ClusterItem
import com.google.android.gms.maps.model.LatLng

data class GoogleMapMarker(
    val clusterPosition: LatLng?,
    val clusterTitle: String,
    val clusterSnippet: String,
    val lotId: String,
    val price: Double,
    val isSelected:Boolean,
    val isPlace:Boolean,
    val isActiveSession:Boolean,
    val isDummyMarker: Boolean,
    val isOpenLot: Boolean,
) : ClusterItem {
    // A marker without a position sits at 0,0.
    override fun getPosition(): LatLng = clusterPosition ?: LatLng(0.0, 0.0)
    override fun getTitle(): String = clusterTitle
    override fun getSnippet(): String = clusterSnippet
    /**
     * Returning null leaves the z-index unset for this item.
     */
    override fun getZIndex(): Float? = null
}
