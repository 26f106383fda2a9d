package app.map2

/**
 * Something tapped on the map that the marker flow hands to the screens.
 */
abstract class MapItem
