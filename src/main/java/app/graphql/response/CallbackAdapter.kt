/*
 * Adapts one object without state to many unrelated callback and converter interfaces: graph
 * traversal, bitmap pooling, RPC streams, status marshalling and logging. Most overrides do one of
 * three things: cast their argument to a concrete type and delegate to it, return their input or a
 * freshly made value, or ignore the call. The class also has its own helpers for logging by level
 * under a fixed tag, JSON marshalling of input fields and card shadow padding. Its companion holds
 * shared mutable fields, a reflective lookup for parameter names, buffer sizing and a lookup of
 * enum values by raw value.
 */
package app.graphql.response

import allocation.AllocationListener
import android.graphics.Bitmap
import android.util.Log
import androidx.appcompat.widget.m_2
import androidx.cardview.widget.CardView
import bitmap.BitmapRecycler
import io.StringBuffer
import card.CardDelegate
import com.google.android.gms.internal.measurement.a7_2
import com.google.android.gms.internal.measurement.c7_2
import com.google.mlkit.vision.common.internal.MobileVisionBase
import decoding.DecodeSizeListener
import encoding.Encodings
import engine.Resource
import input.InputFieldMarshaller
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.Member
import java.util.Arrays
import java.util.concurrent.TimeUnit
import json.InputFieldJsonWriter
import json.JsonWriter
import json.ReaderAdapter
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.Java8ParameterNamesLoader
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.safeClassLoader
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
import kotlin.reflect.jvm.internal.impl.utils.DFS
import load.Options
import lookup.KeyResolver
import marshalling.EmptyInputFieldMarshaller
import measurement.Callback
import measurement.Flags
import measurement.ValueSupplier
import rpc.AsciiMarshaller
import rpc.ChannelProvider
import rpc.Compressor
import rpc.Deadline
import rpc.DecompressorRegistry
import rpc.DurationSelectorBaseBinding
import rpc.Marker
import rpc.PriorityAccessor
import shape.RoundedBackground
import shape.ShadowPaddings
import sizing.SizeListener
import support.Clearable
import tasks.FailureListener
import transcode.Transcoder
import app.databinding.BindingBase
import transport.ClientStream
import transport.InsightBuilder
import transport.Stream
import types.Instant2
import writable.WritableBuffer

/**
 * No fields are declared, so every instance behaves the same, including the companion's shared
 * ones.
 */
class CallbackAdapter() :
    DFS.Neighbors<Any?>,
    FailureListener,
    BitmapRecycler,
    ErrorReporter, ReaderAdapter,
    KeyResolver,
    SizeListener,
    AllocationListener,
    DecodeSizeListener,
    PriorityAccessor,
    AsciiMarshaller,
    ClientStream,
    Stream,
    Callback,
    ValueSupplier,
    Clearable,
    Transcoder
{
    // The marker is not stored, so this behaves exactly like the no-argument constructor.
    constructor(marker: Marker?) : this()

    // Expands one node of a depth-first traversal. The node must be a ValueParameterDescriptor or
    // the cast throws ClassCastException, and each element of s() is mapped through a() to build
    // the neighbor list.
    override fun getNeighbors(any: Any?): Iterable<Any?> {
        val descriptor = any as ValueParameterDescriptor
        val result = descriptor.s().map { it.a() }
        return result
    }

    fun checkKeys(keys: Set<String>) {}

    override fun start(binding: BindingBase?) {}

    override fun clearMemory() {}

    override fun halfClose() {}

    override fun setEnabled(flag: Boolean) {
    }

    override fun reportIncompleteHierarchy(
        descriptor: AbstractClassDescriptor,
        unresolvedSuperClasses: ArrayList<String>
    ) {
    }

    override fun reportCannotInferVisibility(descriptor: CallableMemberDescriptor) {}

    // Casts the value to ChannelProvider and asks it; a value of any other type throws
    // ClassCastException.
    override fun isAvailable(value: Any?) : Boolean{
        return (value as ChannelProvider).isAvailable()
    }

    // Uses the same cast as isAvailable, and the priority comes straight from the provider.
    override fun getPriority(value: Any?): Int {
        return (value as ChannelProvider).priority()
    }

    // Delegates to D() on the reader.
    override fun read(reader: m_2): Any {
        return reader.D()
    }

    // Accepts only DurationSelectorBaseBinding values and takes the bytes from its code;
    // parseAsciiBytes reverses this for codes that BY_CODE holds.
    override fun toAsciiBytes(serializable: Serializable): ByteArray {
        return (serializable as DurationSelectorBaseBinding).code.asciiBytes
    }

    // Decodes one or two ASCII digits into an index into BY_CODE. Any input it cannot map yields
    // UNKNOWN, with a description that echoes the bytes as ASCII text.
    override fun parseAsciiBytes(bytes: ByteArray): Any {
        return when {
            // The single byte 0x30, the digit "0", goes straight to OK without reading BY_CODE.
            bytes.size == 1 && bytes[0].toInt() == 0x30 -> DurationSelectorBaseBinding.OK
            // A single digit d selects BY_CODE[d] when the table is long enough. For example, "7"
            // gives BY_CODE[7] if the table has at least 8 entries; otherwise the else branch
            // returns UNKNOWN.
            bytes.size == 1 && bytes[0] in 0x30..0x39 && bytes[0] - 0x30 < DurationSelectorBaseBinding.BY_CODE.size ->
                DurationSelectorBaseBinding.BY_CODE[bytes[0] - 0x30] as DurationSelectorBaseBinding
            bytes.size == 2 && bytes[0] in 0x30..0x39 && bytes[1] in 0x30..0x39 -> {
                // Two digits are read as a decimal number, e.g. "14" gives (0x31-0x30)*10 +
                // (0x34-0x30) = 14.
                val code = (bytes[0] - 0x30) * 10 + (bytes[1] - 0x30)
                if (code < DurationSelectorBaseBinding.BY_CODE.size) {
                    return DurationSelectorBaseBinding.BY_CODE[code] as DurationSelectorBaseBinding
                }

                // Reached when both bytes are digits but the number is past the end of the table;
                // for example, "99" with a shorter table gives "Unknown code 99".
                return DurationSelectorBaseBinding.UNKNOWN.withDescription("Unknown code ${String(bytes, Encodings.ASCII)}")
            }
            else -> {
                // Covers empty input, three or more bytes and bytes that are not digits, e.g. "1a"
                // gives "Unknown code 1a".
                val code = String(bytes, Encodings.ASCII)
                val q = DurationSelectorBaseBinding.UNKNOWN.withDescription("Unknown code $code")
                return q
            }
        }
    }
    override fun writeMessage(stream: InputStream?) {}

    override fun setAuthority(value: String?) {
    }

    override fun setDecompressorRegistry(value: DecompressorRegistry?) {
    }

    override fun request(value: Int) {
    }

    override fun setCurrentSize(currentSize: Int) {
    }

    override fun setSmallestAvailableDecodeSize(smallestAvailableDecodeSize: Int) {
    }

    override fun setTotalAllocation(totalAllocation: Int) {
    }

    // Every call allocates a new bitmap of the requested size and config, and nothing is pooled,
    // so get and getDirty behave the same.
    override fun get(width: Int, height: Int, format: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, format)
    }

    // Recycles the bitmap at once instead of keeping it for reuse, so the caller must not touch
    // its pixels afterwards.
    override fun put(bitmap: Bitmap) {
        bitmap!!.recycle()
    }

    override fun getDirty(width: Int, height: Int, format: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, format)
    }

    override fun cancel(value: DurationSelectorBaseBinding?) {
    }

    override fun setCompressor(value: Compressor?) {
    }

    override fun setDeadline(value: Deadline?) {
    }

    // Returns the resource unchanged; the options are not read.
    override fun transcode(value: Resource?, options: Options?): Resource? {
        return value
    }

    // Returns null whatever either key is.
    override fun lookup(cacheKey1: String?, cacheKey2: String?): String? {
        return null
    }

    override fun flush() {}

    // The entries list must really be an ArrayList or the cast throws ClassCastException. Each
    // call appends another "noop", so repeated calls add duplicates.
    override fun addNoop(l: InsightBuilder) {
        (l.entries as ArrayList<String>).add("noop")
    }

    // Writes at ERROR level (6) only when the tag of MobileVisionBase.T is loggable at that level.
    // The entry itself goes under the literal tag "MobileVisionBase", with the prefix of T
    // prepended when it is not null.
    override fun onFailure(exception: Exception?) {
        val logger = MobileVisionBase.T
        if (Log.isLoggable(logger.tag, 6)) {
            val prefix = logger.prefix
            Log.e(
                "MobileVisionBase",
                if (prefix != null) prefix + "Error preloading model resource" else "Error preloading model resource",
                exception
            )
        }
    }

    // Casts the result of a7_2.Q.zza() to c7_2, so any other type throws ClassCastException. It
    // then returns c7_2.a.b() cast to Long, and that cast throws if the value is not a Long.
    override fun zza(): Any {
        val flags = Flags.ALL
        val instance = a7_2.Q.zza()
        instance as c7_2
        val result = ((c7_2.a.b() as Long))
        return result
    }

    /**
     * Levels from INFO upwards are always logged; lower ones only when the tag allows it.
     */
    fun canLog(level: Int): Boolean {
        // Level numbers follow android.util.Log: warn passes 5 and always logs, while debug (3)
        // and verbose (2) log only if isLoggable allows them for the tag.
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level)
    }

    // Scales wall-clock milliseconds to nanoseconds, so the resolution stays at milliseconds: 1500
    // ms becomes 1 500 000 000 ns. The value jumps if the system clock is changed.
    fun currentTimeNanos(): Long {
        return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis())
    }

    fun debug(message: String?) {
        if (canLog(3)) {
            Log.d("FirebaseCrashlytics", message, null)
        }
    }

    fun verbose(message: String?) {
        if (canLog(2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
    }

    fun warn(message: String?, exception: Exception?) {
        if (canLog(5)) {
            Log.w("FirebaseCrashlytics", message, exception)
        }
    }

    // Writes the marshaller's fields inside one JSON object and returns the buffer's contents as
    // UTF-8 text. serializeNulls is set before writing, so fields whose value is null still appear
    // in the output.
    fun marshal(scalarTypeAdapters: ScalarTypeAdapters): String {
        val buffer = StringBuffer()
        val writer = JsonWriter(buffer)
        // use closes the writer even if marshalling throws, and the buffer is read only after that
        // close.
        writer.use {
            it.serializeNulls = true
            it.beginObject()
            marshaller().marshal(InputFieldJsonWriter(it, scalarTypeAdapters))
            it.endObject()
        }
        return buffer.readUtf8()
    }

    // Each call returns a new EmptyInputFieldMarshaller, and marshal relies on it to write the
    // body of the object.
    fun marshaller(): InputFieldMarshaller {
        return EmptyInputFieldMarshaller()
    }

    // Syncs the card's background drawable with the elevation and the card's padding flags, then
    // recomputes the card's shadow padding from the result.
    fun setMaxElevation(delegate: CardDelegate, maxElevation: Float) {
        val background = delegate.background as RoundedBackground
        val useCompatPadding = (delegate.cardView as CardView).useCompatPadding
        val preventCornerOverlap = delegate.preventsCornerOverlap()
        // The drawable is changed only if one of the three values differs, so repeated calls with
        // the same settings skip the bounds update and the redraw.
        if (maxElevation != background.padding || background.insetForPadding != useCompatPadding || background.insetForRadius != preventCornerOverlap) {
            background.padding = maxElevation
            background.insetForPadding = useCompatPadding
            background.insetForRadius = preventCornerOverlap
            // Bounds are recomputed before invalidating so that the redraw uses the new padding
            // and inset flags.
            background.updateBounds(null)
            background.invalidateSelf()
        }
        // Without compat padding no room is kept for the shadow, so all four sides get zero.
        if (!(delegate.cardView as CardView).useCompatPadding) {
            delegate.setShadowPadding(0, 0, 0, 0)
        } else {
            val drawable = delegate.background as RoundedBackground
            // Reads back the padding set above, so the new maxElevation feeds the calculation.
            val elevation = drawable.padding
            val radius = drawable.radius
            // Fractional paddings are rounded up, e.g. 3.2 becomes 4. The horizontal value goes to
            // left and right, the vertical one to top and bottom.
            val horizontal = Math.ceil(ShadowPaddings.horizontal(elevation, radius, delegate.preventsCornerOverlap()).toDouble()).toInt()
            val vertical = Math.ceil(ShadowPaddings.vertical(elevation, radius, delegate.preventsCornerOverlap()).toDouble()).toInt()
            delegate.setShadowPadding(horizontal, vertical, horizontal, vertical)
        }
    }

    // Returns an empty map on every call.
    fun valueMap(): Map<String, Any?> {
        return emptyMap()
    }

    companion object {
        /**
         * Both fields are mutable statics, shared process-wide through the class.
         */
        @JvmField
        var initialized = false
        @JvmField
        var parameterNamesCache: Java8ParameterNamesLoader.Cache? = null

        @JvmStatic
        @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
        fun loadParameterNames(member: Member): Java8ParameterNamesLoader.Cache {
            val memberClass = member.javaClass
            val getParameters = try {
                memberClass.getMethod("getParameters")
            } catch (e: NoSuchMethodException) {
                return Java8ParameterNamesLoader.Cache(null, null)
            }

            // Loads Parameter through the member class's loader; if it cannot be found, the
            // declared ClassNotFoundException propagates.
            val classLoader = memberClass.safeClassLoader
            val parameterClass = classLoader.loadClass("java.lang.reflect.Parameter")
            return Java8ParameterNamesLoader.Cache(getParameters, parameterClass.getMethod("getName"))
        }

        /**
         * Ten shared instances; the class has no state, so they are interchangeable.
         */
        @JvmField
        val INSTANCE_P = CallbackAdapter()
        @JvmField
        val INSTANCE_Q = CallbackAdapter()
        @JvmField
        val INSTANCE_R = CallbackAdapter()
        @JvmField
        val INSTANCE_S = CallbackAdapter()
        @JvmField
        val INSTANCE_T = CallbackAdapter()
        @JvmField
        val INSTANCE_U = CallbackAdapter()
        @JvmField
        val INSTANCE_V = CallbackAdapter()
        @JvmField
        val INSTANCE_W = CallbackAdapter()
        @JvmField
        val INSTANCE_Y = CallbackAdapter()
        @JvmField
        val INSTANCE_Z = CallbackAdapter()

        /**
         * Always throws, and i picks the parts of the message. 1 names unresolvedSuperClasses of
         * reportIncompleteHierarchy, 2 names descriptor of reportCannotInferVisibility, and any
         * other value names descriptor of reportIncompleteHierarchy.
         */
        @JvmStatic
        fun throwArgumentError(i: Int) {
            throw IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *arrayOfNulls<Any>(3).also {
                it[0] =
                    if (i != 1) "descriptor" else "unresolvedSuperClasses"
                it[1] = "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter\$1"
                it[2] = when(i) {
                    2 -> "reportCannotInferVisibility"
                    else -> "reportIncompleteHierarchy"
                }
            }))
        }

        @JvmStatic
        fun createBuffer(initialCapacity: Int): WritableBuffer {
            // Clamps the capacity to 4096..1048576: 100 becomes 4096, 8192 stays, and 2 000 000
            // becomes 1048576.
            val capacity = initialCapacity.coerceAtMost(1048576).coerceAtLeast(4096)
            return WritableBuffer(StringBuffer(), capacity)
        }

        @JvmStatic
        fun logDebug(message: String, vararg params: Any?) {
            Arrays.copyOf(params, params.size)
        }

        @JvmStatic
        fun logError(message: String, vararg params: Any?) {
            Arrays.copyOf(params, params.size)
        }

        @JvmStatic
        fun fromRawValue(rawValue: String?) : Instant2 {
            return Instant2.values().find { it.rawValue == rawValue } ?: Instant2.UNKNOWN__
        }
    }
}
