package app.util2

import java.time.Instant

/**
 * The instant of a gated session's entry or exit time stamp, the UTC date and time without an
 * offset ("2024-05-01T14:30:00.573"), read as String.parseInstant reads it.
 */
fun parseInstant(text: String): Instant = text.parseInstant()
