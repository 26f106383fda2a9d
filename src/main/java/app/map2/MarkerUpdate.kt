package app.map2

/**
 * A tapped cluster: the lot ids grouped in it and the cluster's centre.
 */
data class MarkerUpdate(
    val lotIds: List<String>,
    val location: MapLocation,
)
