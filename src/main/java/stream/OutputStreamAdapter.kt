/*
 * Presents one of three kinds of sink as a java.io.OutputStream, choosing the target by mode on
 * every call. Whole arrays, and single bytes in modes 0 and 1, are routed into the ranged write,
 * which does the real work for each mode. Mode 2 makes close and flush do nothing and gives
 * toString a suffix.
 */
package stream

import binding.NoNearbyLotCardBinding
import io.StringBuffer
import faults.SinkFailure
import java.io.OutputStream
import java.nio.ByteBuffer

// mode 0 writes to a ByteSink, mode 1 to a NoNearbyLotCardBinding, any other mode to a StringBuffer.
class OutputStreamAdapter(
    @JvmField val sink: Any,
    @JvmField var mode: Int,
) : OutputStream() {

    /**
     * Only modes 0 and 1 have their own constructors; any other mode needs the primary one.
     * Because mode is a var, sink must always be the type that the current mode casts it to.
     */
    constructor(stream: ByteSink) : this(stream, 0)
    constructor(stream: NoNearbyLotCardBinding) : this(stream, 1)

    override fun write(value: Int) {
        when (mode) {
            // toByte keeps only the low eight bits, so 0x1FF is written as the byte 0xFF.
            0 -> write(byteArrayOf(value.toByte()), 0, 1)
            1 -> write(byteArrayOf(value.toByte()), 0, 1)
            else -> (sink as StringBuffer).writeByte(value)
        }
    }

    override fun write(source: ByteArray) {
        when (mode) {
            // Other modes reach the ranged write through OutputStream.write(byte[]), which uses
            // offset 0 and the full length.
            0 -> write(source, 0, source.size)
            else -> super.write(source)
        }
    }

    override fun write(source: ByteArray, offset: Int, count: Int) {
        when (mode) {
            0 -> try {
                (sink as ByteSink).sink.write(ByteBuffer.wrap(source, offset, count), false)
            } catch (e: SinkFailure) {
                throw StreamWriteException(e)
            }
            1 -> (sink as NoNearbyLotCardBinding).write(source, offset, count)
            else -> (sink as StringBuffer).write(source, offset, count)
        }
    }

    override fun close() {
        when (mode) {
            // Closing a mode 0 stream sends the empty buffer with the flag set to true, while
            // ordinary writes pass false.
            0 -> try {
                (sink as ByteSink).sink.write(ByteSink.EMPTY, true)
            } catch (e: SinkFailure) {
                throw StreamWriteException(e)
            }
            2 -> {}
            else -> super.close()
        }
    }

    override fun flush() {
        when (mode) {
            2 -> {}
            else -> super.flush()
        }
    }

    override fun toString(): String =
        when (mode) {
            2 -> (sink as StringBuffer).toString() + ".outputStream()"
            else -> super.toString()
        }
}
