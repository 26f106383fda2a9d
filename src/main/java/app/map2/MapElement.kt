package app.map2

/**
 * What the map draws: a lot pin (MapPin) or the dummy circle around a searched place
 * (MapElementCircle).
 */
sealed class MapElement
