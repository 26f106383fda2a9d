/*
 * Writes a request body in chunked transfer encoding. Each non-empty write becomes a size line,
 * the bytes and a CRLF, and close appends the terminating zero-size chunk once. After close,
 * writes throw and flush does nothing.
 */
package app.http

import ik.f_2
import io.a0_2
import io.g_2
import io.m_2
import io.x_2

/** Chunked-encoding request-body sink for the request phase of an exchange. */
class ChunkedSink(val stream: f_2) : x_2 {
    val timeout: m_2 = m_2(stream.g.timeout())
    var closed: Boolean = false

    override fun w(source: g_2, byteCount: Long) {
        if (closed) throw IllegalStateException("closed")
        // Empty writes are skipped because a zero-size chunk would end the body.
        if (byteCount != 0L) {
            val sink = stream.g
            sink.j(byteCount)
            sink.o0("\r\n")
            sink.w(source, byteCount)
            sink.o0("\r\n")
        }
    }

    @Synchronized
    override fun flush() {
        if (closed) return
        stream.g.flush()
    }

    @Synchronized
    override fun close() {
        if (closed) return
        // Setting closed first means a second close writes no further terminator.
        closed = true
        stream.g.o0("0\r\n\r\n")
        val timeout = timeout
        val previous = timeout.e
        timeout.e = a0_2.d
        previous.a()
        previous.b()
        stream.a = 3
    }

    override fun timeout(): a0_2 = timeout
}
