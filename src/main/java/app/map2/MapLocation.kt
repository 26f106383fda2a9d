package app.map2

/**
 * A point the map camera moved to or the user tapped, in degrees.
 */
data class MapLocation(
    val lat: Double,
    val lng: Double,
)
