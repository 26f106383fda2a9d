/*
 * Holds one from/to pair of strings, and either may be null.
 */
package app.parking6

data class DayEntity(
    val from: String?,
    val to: String?,
)
