/*
 * Supplies wall-clock milliseconds as a clock source and writes no JSON.
 */
package app.clock

import i3.JsonWritable
import i3.JsonWriter

object SystemTimeSource : ClockSource, JsonWritable {
    override fun now() = System.currentTimeMillis()

    override fun writeTo(writer: JsonWriter) = Unit
}
