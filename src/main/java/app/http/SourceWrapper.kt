package app.http

import java.io.IOException
import ik.f_2
import io.a0_2
import io.g_2
import io.m_2
import io.y_2

/**
 * Base for response-body sources: reads from the exchange's source and detaches
 * its timeout once the body is finished.
 */
abstract class SourceWrapper(val stream: f_2) : y_2 {
    val timeout: m_2 = m_2(stream.f.timeout())
    var closed: Boolean = false

    override fun W(sink: g_2, byteCount: Long): Long {
        return try {
            stream.f.W(sink, byteCount)
        } catch (t: IOException) {
            // On a failed read, stream.e.k() runs and the source is closed before the exception is
            // rethrown.
            stream.e.k()
            closeSource()
            throw t
        }
    }

    fun closeSource() {
        val state = stream.a
        // State 6 means already closed, so repeat calls return early. Any state but 5 is an error.
        if (state == 6) return
        if (state != 5) throw IllegalStateException("state: ${stream.a}")
        val timeout = timeout
        val previous = timeout.e
        // The previous timeout is swapped for a0_2.d before a() and b() are called on it.
        timeout.e = a0_2.d
        previous.a()
        previous.b()
        stream.a = 6
    }

    final override fun timeout(): a0_2 = timeout
}
