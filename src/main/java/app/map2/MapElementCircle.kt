package app.map2

/**
 * The spot of a searched place, drawn as a circle rather than a lot pin.
 */
data class MapElementCircle(
    val latitude: Double,
    val longitude: Double,
) : MapElement()
