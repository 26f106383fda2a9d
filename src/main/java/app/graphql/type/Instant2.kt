package app.graphql.type

/**
 * A session's status as the schema names it. The documents only name ACTIVE; any other value the
 * server sends reads as UNKNOWN__ rather than failing.
 */
enum class Instant2(val rawValue: String) {
    ACTIVE("ACTIVE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): Instant2 = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
