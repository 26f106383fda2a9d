package app.map2

import app.cluster.ClusterItem
import com.google.android.gms.maps.model.LatLng

/**
 * As a data class, two markers differing only in isSelected are not equal.
 */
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
) : ClusterItem
