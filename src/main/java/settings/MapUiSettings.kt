package settings

/**
 * The map controls a screen asks for when it sets its map up.
 */
data class MapUiSettings(
    val compassEnabled: Boolean = false,
)
