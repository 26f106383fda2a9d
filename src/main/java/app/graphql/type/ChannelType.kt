package app.graphql.type

/**
 * The kind of a sales channel. The app names no channel kind itself, so every value the server
 * sends reads as UNKNOWN__ and is kept only for display.
 */
enum class ChannelType(val rawValue: String) {
    UNKNOWN__("UNKNOWN__")
}
