package app.util2

import java.time.Instant
import java.time.OffsetDateTime

/**
 * The instant of a backend time stamp (ISO-8601, "2024-05-01T14:30:00.000Z"); one with an offset
 * instead of Z is read as well.
 */
fun parseInstant(text: String): Instant = OffsetDateTime.parse(text).toInstant()
