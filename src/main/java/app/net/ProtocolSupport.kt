/*
 * Bundles unrelated interface implementations into one class that holds no instance state, so
 * every instance behaves the same. The companion holds parsers for TLS version names and HTTP
 * status lines, a padded-length check, and the error builder used by the resolver-cache null
 * checks. The instance methods are thin adapters: a percent-encoder and decoder pair (m and n), a
 * system-property lookup, an executor factory (e) whose pools are released through b, and a y8.h_2
 * node that is always empty. The class also records resolver-cache entries by null-checking them,
 * and registers a fixed table of type adapters.
 */
package app.net

import app.net.i0_2
import app.net.q_2

import ck.h0_2
import ck.r0_2

import com.google.android.gms.internal.measurement.a7_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar

import app.viewmodel.a1_2
import app.viewmodel.a2_2
import app.viewmodel.a3_2
import app.viewmodel.a4_2
import app.viewmodel.a5_2
import app.viewmodel.a6_2
import app.viewmodel.a8_2
import app.viewmodel.b1_2
import app.viewmodel.b2_2
import app.viewmodel.b3_2
import app.viewmodel.b4_2
import app.viewmodel.b5_2
import app.viewmodel.b6_2
import app.viewmodel.b7_2
import app.viewmodel.b8_2
import app.viewmodel.c1_2
import app.viewmodel.c2_2
import app.viewmodel.c3_2
import app.viewmodel.c4_2
import app.viewmodel.c5_2
import app.viewmodel.c6_2
import app.viewmodel.c7_2
import app.viewmodel.c8_2
import app.viewmodel.d1_2
import app.viewmodel.d2_2
import app.viewmodel.d3_2
import app.viewmodel.d4_2
import app.viewmodel.d5_2
import app.viewmodel.d6_2
import app.viewmodel.d7
import app.viewmodel.d8_2
import app.viewmodel.e1_2
import app.viewmodel.e2_2
import app.viewmodel.e3_2
import app.viewmodel.e4_2
import app.viewmodel.e5_2
import app.viewmodel.e7_2
import app.viewmodel.f1_2
import app.viewmodel.f2_2
import app.viewmodel.f3_2
import app.viewmodel.f4_2
import app.viewmodel.f5_2
import app.viewmodel.f6_2
import app.viewmodel.f8_2
import app.viewmodel.g1_2
import app.viewmodel.g2_2
import app.viewmodel.g3_2
import app.viewmodel.g4_2
import app.viewmodel.g5_2
import app.viewmodel.g6_2
import app.viewmodel.g7_2
import app.viewmodel.h1_2
import app.viewmodel.h3_2
import app.viewmodel.h4_2
import app.viewmodel.h5_2
import app.viewmodel.h6_2
import app.viewmodel.h7_2
import app.viewmodel.h8_2
import app.viewmodel.i1_2
import app.viewmodel.i2_2
import app.viewmodel.i3_2
import app.viewmodel.i4_2
import app.viewmodel.i5_2
import app.viewmodel.i6_2
import app.viewmodel.i7_2
import app.viewmodel.i8_2
import app.viewmodel.j2_2
import app.viewmodel.j3_2
import app.viewmodel.j4_2
import app.viewmodel.j5_2
import app.viewmodel.j6_2
import app.viewmodel.j7_2
import app.viewmodel.k2_2
import app.viewmodel.k3_2
import app.viewmodel.k4_2
import app.viewmodel.k5_2
import app.viewmodel.k7
import app.viewmodel.l1_2
import app.viewmodel.l2_2
import app.viewmodel.l3_2
import app.viewmodel.l4_2
import app.viewmodel.l5_2
import app.viewmodel.l6_2
import app.viewmodel.l7_2
import app.viewmodel.m2_2
import app.viewmodel.m3_2
import app.viewmodel.m4_2
import app.viewmodel.m5_2
import app.viewmodel.m6_2
import app.viewmodel.m7_2
import app.viewmodel.n1_2
import app.viewmodel.n3_2
import app.viewmodel.n4_2
import app.viewmodel.n5_2
import app.viewmodel.n6_2
import app.viewmodel.n7_2
import app.viewmodel.o1_2
import app.viewmodel.o2_2
import app.viewmodel.o4_2
import app.viewmodel.o5_2
import app.viewmodel.o7_2
import app.viewmodel.p1_2
import app.viewmodel.p2_2
import app.viewmodel.p3_2
import app.viewmodel.p7
import app.viewmodel.q1_2
import app.viewmodel.q2_2
import app.viewmodel.q3_2
import app.viewmodel.q4_2
import app.viewmodel.q5_2
import app.viewmodel.q7_2
import app.viewmodel.r1_2
import app.viewmodel.r2_2
import app.viewmodel.r3_2
import app.viewmodel.r4_2
import app.viewmodel.r5_2
import app.viewmodel.r6_2
import app.viewmodel.r7_2
import app.viewmodel.s1_2
import app.viewmodel.s2_2
import app.viewmodel.s3_2
import app.viewmodel.s4_2
import app.viewmodel.s5_2
import app.viewmodel.s6_2
import app.viewmodel.s7_2
import app.viewmodel.t1_2
import app.viewmodel.t2_2
import app.viewmodel.t3_2
import app.viewmodel.t4
import app.viewmodel.t5_2
import app.viewmodel.t6_2
import app.viewmodel.t7_2
import app.viewmodel.u1_2
import app.viewmodel.u2_2
import app.viewmodel.u3_2
import app.viewmodel.u5_2
import app.viewmodel.u6_2
import app.viewmodel.u7_2
import app.viewmodel.v1_2
import app.viewmodel.v2_2
import app.viewmodel.v3_2
import app.viewmodel.v4_2
import app.viewmodel.v5_2
import app.viewmodel.v6_2
import app.viewmodel.v7_2
import app.viewmodel.w1_2
import app.viewmodel.w2_2
import app.viewmodel.w3_2
import app.viewmodel.w4_2
import app.viewmodel.w5_2
import app.viewmodel.w6_2
import app.viewmodel.w7_2
import app.viewmodel.x1_2
import app.viewmodel.x2_2
import app.viewmodel.x3_2
import app.viewmodel.x4_2
import app.viewmodel.x5_2
import app.viewmodel.x6_2
import app.viewmodel.x7
import app.viewmodel.y0_2
import app.viewmodel.y1_2
import app.viewmodel.y2_2
import app.viewmodel.y3_2
import app.viewmodel.y4_2
import app.viewmodel.y5_2
import app.viewmodel.y6_2
import app.viewmodel.y7_2
import app.viewmodel.z0_2
import app.viewmodel.z1_2
import app.viewmodel.z2_2
import app.viewmodel.z3_2
import app.viewmodel.z4_2
import app.viewmodel.z5_2
import app.viewmodel.z7_2

import hk.h_2

import java.io.IOException
import java.io.Serializable
import java.net.ProtocolException
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMember
import kotlin.reflect.jvm.internal.impl.utils.DFS

import mg.j1_2
import mg.w0_2

import ng.k1_2
import ng.u4_2

import o6.h2_2

/**
 * Each interface method is implemented independently; no method reads anything another method
 * writes, so calls may come in any order and from any thread.
 */
class ProtocolSupport : i0_2, zg.d_2, zg.c_2, JavaResolverCache, h8.e_2, l4.t_2, DFS.Neighbors<Any?>, w0_2, j1_2,
        u4_2, h2_2, y8.h_2 {

    /**
     * The seven ProtocolSupport fields are distinct objects, so comparing them with === gives
     * false, but none of them carries state.
     */
    companion object {
        @JvmField
        val INSTANCE = ProtocolSupport()

        @JvmField
        val DEFAULT = ProtocolSupport()

        @JvmField
        val EMPTY = ProtocolSupport()

        @JvmField
        val SHARED = ProtocolSupport()

        @JvmField
        val NO_OP = ProtocolSupport()

        /**
         * Holds sixteen entries, indexed by a 4-bit nibble (0..15) when m writes an escape.
         */
        @JvmField
        val HEX_DIGITS = byteArrayOf(48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 65, 66, 67, 68, 69, 70)

        @JvmField
        val STATELESS = ProtocolSupport()

        @JvmField
        val SINGLETON = ProtocolSupport()

        /**
         * Matches the exact, case-sensitive name; any other spelling, such as "tlsv1.2", takes the
         * throwing branch.
         */
        @JvmStatic
        fun parseTlsVersion(javaName: String): r0_2 {
            if (javaName == "SSLv3") {
                return r0_2.SSL_3_0
            } else if (javaName == "TLSv1") {
                return r0_2.TLS_1_0
            } else if (javaName == "TLSv1.1") {
                return r0_2.TLS_1_1
            } else if (javaName == "TLSv1.2") {
                return r0_2.TLS_1_2
            } else if (javaName == "TLSv1.3") {
                return r0_2.TLS_1_3
            } else {
                throw IllegalArgumentException("Unexpected TLS version: $javaName")
            }
        }

        /**
         * Example: length 10 with bit 0x08 set in flags and padding 4 gives 10 - 1 - 4 = 5; with
         * padding 10 the check sees 10 > 9 and throws.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun unpaddedLength(length: Int, flags: Int, padding: Int): Int {
            var length = length
            // With bit 0x08 set, one byte of the length is excluded before the padding is
            // subtracted.
            if ((flags and 0x08) != 0) {
                length--
            }
            // A padding equal to the remaining length is accepted and yields 0.
            if (padding > length) {
                throw IOException("PROTOCOL_ERROR padding $padding > remaining length $length")
            } else {
                return length - padding
            }
        }

        /**
         * Example: "HTTP/1.1 200 OK" passes the "HTTP/1." branch, index 8 is a space and index 7
         * is '1', so HTTP_1_1 is chosen with statusStart 9; the code is "200" from 9..12, index 12
         * is a space, and the message is "OK".
         */
        @JvmStatic
        @Throws(ProtocolException::class)
        fun parseStatusLine(statusLine: String): h_2 {
            val statusStart: Int
            val protocol: h0_2
            if (uj.f_2.q(statusLine, "HTTP/1.", false)) {
                statusStart = 9
                // Index 8 must be the space after the minor version, so the line must have at
                // least 9 characters.
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                } else {
                    // Only minor versions 0 and 1 are accepted; "HTTP/1.2 ..." throws.
                    val status = statusLine[7] - '0'
                    if (status == 0) {
                        protocol = h0_2.HTTP_1_0
                    } else if (status == 1) {
                        protocol = h0_2.HTTP_1_1
                    } else {
                        throw ProtocolException("Unexpected status line: $statusLine")
                    }
                }
            } else if (uj.f_2.q(statusLine, "ICY ", false)) {
                // The "ICY " form has no version digit, so it is treated as HTTP_1_0 and the code
                // starts right after the 4-character prefix.
                protocol = h0_2.HTTP_1_0
                statusStart = 4
            } else {
                throw ProtocolException("Unexpected status line: $statusLine")
            }

            // The status code is exactly three characters; "HTTP/1.1 20" is too short and throws.
            val statusEnd = statusStart + 3
            if (statusLine.length < statusEnd) {
                throw ProtocolException("Unexpected status line: $statusLine")
            } else {
                // Characters that parseInt rejects become a ProtocolException, so callers only
                // ever see ProtocolException here.
                val code: Int = try {
                    Integer.parseInt(statusLine.substring(statusStart, statusEnd))
                } catch (e: NumberFormatException) {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }

                val message: String
                // A line that ends right after the code, such as "ICY 200", is valid and gets an
                // empty message.
                if (statusLine.length > statusEnd) {
                    if (statusLine[statusEnd] != ' ') {
                        throw ProtocolException("Unexpected status line: $statusLine")
                    }

                    // Skips the code and the single space after it; the message can itself be
                    // empty, as in "HTTP/1.1 200 ".
                    message = statusLine.substring(statusStart + 4)
                } else {
                    message = ""
                }

                return h_2(protocol, code, message)
            }
        }

        // Reports a null argument passed to a @NotNull parameter of the resolver cache.
        @JvmStatic
        fun throwIllegalArgument(i: Int): Nothing {
            // Odd values 1, 3, 5 and 7 name the first parameter; even values 2 to 8 name the
            // descriptor. Any other value falls back to fqName and getClassResolvedFromSource.
            // Example: 7 yields "Argument for @NotNull parameter 'javaClass' of
            // ...JavaResolverCache$1.recordClass must not be null".
            val args = arrayOfNulls<Any>(3)
            when (i) {
                1 -> args[0] = "member"
                2, 4, 6, 8 -> args[0] = "descriptor"
                3 -> args[0] = "element"
                5 -> args[0] = "field"
                7 -> args[0] = "javaClass"
                else -> args[0] = "fqName"
            }

            args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/JavaResolverCache$1"
            when (i) {
                1, 2 -> args[2] = "recordMethod"
                3, 4 -> args[2] = "recordConstructor"
                5, 6 -> args[2] = "recordField"
                7, 8 -> args[2] = "recordClass"
                else -> args[2] = "getClassResolvedFromSource"
            }

            val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
            throw IllegalArgumentException(message)
        }
    }

    /**
     * Only element is null-checked, with code 3; descriptor may be null, and nothing is stored.
     */
    override fun recordConstructor(element: JavaElement?, descriptor: JavaClassConstructorDescriptor?) {
        if (element == null) {
            throwIllegalArgument(3)
        }
    }

    /**
     * The key must be a String, or the cast throws ClassCastException. An unset property yields
     * null.
     */
    override fun apply_2(key: Any?): Any? {
        return System.getProperty(key as String)
    }

    /**
     * Pairs with e: the pool stops taking new tasks, while tasks already submitted still run.
     * Anything other than an ExecutorService fails the cast.
     */
    override fun b(executor: Any?) {
        (executor as ExecutorService).shutdown()
    }

    /**
     * Delegates component creation entirely to the registrar's lambda, passing the container
     * through unchanged.
     */
    override fun c(container: h8.t_2): Any? {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    /**
     * Accepts anything, including nulls, and records nothing.
     */
    override fun recordMethod(member: JavaMember?, descriptor: JavaMethodDescriptor?) {}

    /**
     * Each call builds a new cached pool whose threads come from the factory that k1_2.c returns
     * for the given name pattern. Callers own the pool and should pass it to b when done.
     */
    override fun e(): Any? {
        return Executors.newCachedThreadPool(k1_2.c("grpc-okhttp-%d"))
    }

    /**
     * From here to x, the y8.h_2 methods make this object an empty node: size 0, isEmpty true, and
     * null key and value. Every derived node is this, except g.
     */
    override fun f(): y8.h_2 {
        return this
    }

    /**
     * The comparator is ignored; the result is a new y8.i_2 holding just key and value, and this
     * object stays unchanged.
     */
    override fun g(key: Any?, value: Any?, comparator: Comparator<*>?): y8.h_2 {
        return y8.i_2(key, value)
    }

    override fun getKey(): Any? {
        return null
    }

    override fun getValue(): Any? {
        return null
    }

    /**
     * Always false for any argument, which fits the empty node.
     */
    override fun h(o: Any?): Boolean {
        return false
    }

    override fun i(): Boolean {
        return false
    }

    override fun isEmpty(): Boolean {
        return true
    }

    /**
     * The DFS walk gets each node's neighbours from descriptor.a().s(). Every node must be a
     * CallableMemberDescriptor, or the cast throws.
     */
    override fun getNeighbors(current: Any?): Iterable<Any?> {
        val descriptor = current as CallableMemberDescriptor
        JvmBuiltInsCustomizer.i
        @Suppress("UNCHECKED_CAST")
        return descriptor.a().s() as Iterable<Any?>
    }

    /**
     * Only descriptor is null-checked, with code 6; a null field is accepted.
     */
    override fun recordField(field: JavaField?, descriptor: PropertyDescriptor?) {
        if (descriptor == null) {
            throwIllegalArgument(6)
        }
    }

    /**
     * The value from q_2.d(source) is scaled linearly; a scale of 0 gives 0. Any b3.a_2 thrown by
     * the read propagates.
     */
    @Throws(b3.a_2::class)
    override fun l(source: b3.c_2, scale: Float): Any? {
        return q_2.d(source) * scale
    }

    // Percent-encodes every byte outside printable ASCII, and '%' itself.
    override fun m(value: Serializable): ByteArray {
        // The string is turned into bytes with the charset held in s7.d_2.b; n decodes escapes
        // back with that same charset.
        val input = (value as String).toByteArray(s7.d_2.b)

        // The first loop only looks for the first byte that needs escaping. If none is found, the
        // original array is returned without copying.
        var i = 0
        while (i < input.size) {
            var c = input[i].toInt()
            if (c >= 32 && c < 126 && c != '%'.code) {
                i++
                continue
            }

            // Worst case, every byte from i onward becomes three bytes. Example: "a%b" stops at i
            // = 1, allocates 1 + 2 * 3 = 7, writes 5 bytes, and Arrays.copyOf trims to 5.
            val out = ByteArray(i + (input.size - i) * 3)
            if (i != 0) {
                System.arraycopy(input, 0, out, 0, i)
            }

            var outIndex = i

            while (i < input.size) {
                c = input[i].toInt()
                if (c >= 32 && c < 126 && c != '%'.code) {
                    out[outIndex++] = c.toByte()
                } else {
                    out[outIndex++] = '%'.code.toByte()
                    // Bytes are signed, so a high byte such as -61 (0xC3) gives (-61 shr 4) and
                    // 0xF = 12 and -61 and 0xF = 3. The mask keeps both indices within 0..15.
                    out[outIndex++] = HEX_DIGITS[(c shr 4) and 0xF]
                    out[outIndex++] = HEX_DIGITS[c and 0xF]
                }
                i++
            }

            // Trims the unused tail of the worst-case buffer.
            return Arrays.copyOf(out, outIndex)
        }

        // Reached only when no byte needed escaping.
        return input
    }

    // Reverses the percent-encoding; a malformed escape is kept as it is.
    override fun n(input: ByteArray): Any? {
        // Decoding is entered at the first byte that is outside printable ASCII, or at a '%' with
        // at least two bytes after it. A '%' among the last two bytes alone does not trigger it.
        for (i in input.indices) {
            val c = input[i].toInt()
            if (c < 32 || c >= 126 || c == '%'.code && i + 2 < input.size) {
                // Decoding never makes the output longer than the input, so a buffer of input.size
                // cannot overflow.
                val tp = ByteBuffer.allocate(input.size)

                var pos = 0
                while (pos < input.size) {
                    // Example: bytes "%41" parse "41" in base 16 to 65, giving one byte, and pos
                    // advances by 3. If the two bytes are not hex, the '%' is copied alone and the
                    // scan goes on from the next byte.
                    if (input[pos].toInt() == 37 && pos + 2 < input.size) {
                        try {
                            val decoded = Integer.parseInt(String(input, pos + 1, 2, s7.d_2.a), 16)
                            tp.put(decoded.toByte())
                            pos += 3
                            continue
                        } catch (e: NumberFormatException) {
                        }
                    }

                    tp.put(input[pos])
                    pos++
                }

                // Only the filled part of the buffer, up to tp.position(), is turned into the
                // string.
                return String(tp.array(), 0, tp.position(), s7.d_2.b)
            }
        }

        // With nothing to decode, each byte maps straight to one character through ISO-8859-1.
        return String(input, StandardCharsets.ISO_8859_1)
    }

    /**
     * o and s both require an mg.r0_2 and just forward to its b() and c().
     */
    override fun o(o: Any?): Boolean {
        return (o as mg.r0_2).b()
    }

    /**
     * The factory is ignored; every call returns the same l4.a0_2.a.
     */
    override fun p(factory: l4.y_2): l4.s_2 {
        return l4.a0_2.a
    }

    /**
     * Both arguments are required, giving codes 7 and 8, and nothing is recorded once they pass.
     */
    override fun recordClass(javaClass: JavaClass?, descriptor: ClassDescriptor?) {
        if (javaClass == null) {
            throwIllegalArgument(7)
        }
        if (descriptor == null) {
            throwIllegalArgument(8)
        }
    }

    /**
     * Ignores its argument entirely.
     */
    override fun r(value: m6_2) {}

    override fun s(o: Any?): Int {
        return (o as mg.r0_2).c()
    }

    override fun size(): Int {
        return 0
    }

    override fun t(): y8.h_2 {
        return this
    }

    override fun u(key: Any?, comparator: Comparator<*>?): y8.h_2 {
        return this
    }

    override fun v(tag: y8.g_2, first: y8.j_2, second: y8.j_2): y8.h_2 {
        return this
    }

    override fun w(): y8.h_2 {
        return this
    }

    override fun x(): y8.h_2 {
        return this
    }

    /**
     * Pairs each class object with the a value of a matching adapter type, in a fixed order,
     * through gson.a. Adding a type means adding one more such line.
     */
    fun registerTypeAdapters(gson: n9.a_2) {
        gson.a(r6_2::class.java, x3_2.a)
        gson.a(d8_2::class.java, h5_2.a)
        gson.a(s6_2::class.java, y3_2.a)
        gson.a(v6_2::class.java, a4_2.a)
        gson.a(t6_2::class.java, z3_2.a)
        gson.a(u6_2::class.java, b4_2.a)
        gson.a(z5_2::class.java, i3_2.a)
        gson.a(y5_2::class.java, h3_2.a)
        gson.a(h6_2::class.java, r3_2.a)
        gson.a(b8_2::class.java, f5_2.a)
        gson.a(x5_2::class.java, g3_2.a)
        gson.a(w5_2::class.java, f3_2.a)
        gson.a(d7::class.java, h4_2.a)
        gson.a(i8_2::class.java, n3_2.a)
        gson.a(f6_2::class.java, p3_2.a)
        gson.a(d6_2::class.java, m3_2.a)
        gson.a(e7_2::class.java, i4_2.a)
        gson.a(y7_2::class.java, c5_2.a)
        gson.a(z7_2::class.java, d5_2.a)
        gson.a(b7_2::class.java, f4_2.a)
        gson.a(h8_2::class.java, s2_2.a)
        gson.a(c7_2::class.java, g4_2.a)
        gson.a(g7_2::class.java, j4_2.a)
        gson.a(j7_2::class.java, m4_2.a)
        gson.a(i7_2::class.java, l4_2.a)
        gson.a(h7_2::class.java, k4_2.a)
        gson.a(o7_2::class.java, s4_2.a)
        gson.a(p7::class.java, t4.a)
        gson.a(r7_2::class.java, v4_2.a)
        // This and the h6 names below are written out in full because the same simple names are
        // imported from ng, mg and o6, and the unqualified forms refer to those imports.
        gson.a(q7_2::class.java, h6.u4_2.a)
        gson.a(y6_2::class.java, e4_2.a)
        gson.a(s7_2::class.java, w4_2.a)
        gson.a(t7_2::class.java, x4_2.a)
        gson.a(u7_2::class.java, y4_2.a)
        gson.a(v7_2::class.java, z4_2.a)
        gson.a(x7::class.java, a5_2.a)
        gson.a(w7_2::class.java, b5_2.a)
        gson.a(n7_2::class.java, n4_2.a)
        gson.a(m6_2::class.java, v3_2.a)
        gson.a(l7_2::class.java, q4_2.a)
        gson.a(k7::class.java, o4_2.a)
        gson.a(m7_2::class.java, r4_2.a)
        gson.a(a8_2::class.java, e5_2.a)
        gson.a(f8_2::class.java, i5_2.a)
        gson.a(n5_2::class.java, x2_2.a)
        gson.a(l5_2::class.java, v2_2.a)
        gson.a(k5_2::class.java, u2_2.a)
        gson.a(m5_2::class.java, w2_2.a)
        gson.a(q5_2::class.java, z2_2.a)
        gson.a(o5_2::class.java, y2_2.a)
        gson.a(r5_2::class.java, a3_2.a)
        gson.a(s5_2::class.java, b3_2.a)
        gson.a(t5_2::class.java, c3_2.a)
        gson.a(u5_2::class.java, d3_2.a)
        gson.a(v5_2::class.java, e3_2.a)
        gson.a(s1_2::class.java, p2_2.a)
        gson.a(u1_2::class.java, r2_2.a)
        gson.a(t1_2::class.java, q2_2.a)
        gson.a(j6_2::class.java, t3_2.a)
        gson.a(a6_2::class.java, j3_2.a)
        gson.a(a1_2::class.java, w1_2.a)
        gson.a(z0_2::class.java, x1_2.a)
        gson.a(b6_2::class.java, k3_2.a)
        gson.a(c1_2::class.java, y1_2.a)
        gson.a(b1_2::class.java, z1_2.a)
        gson.a(g1_2::class.java, c2_2.a)
        gson.a(f1_2::class.java, d2_2.a)
        gson.a(e1_2::class.java, a2_2.a)
        gson.a(d1_2::class.java, b2_2.a)
        gson.a(i1_2::class.java, e2_2.a)
        gson.a(h1_2::class.java, f2_2.a)
        gson.a(h6.k1_2::class.java, g2_2.a)
        gson.a(h6.j1_2::class.java, h6.h2_2.a)
        gson.a(r1_2::class.java, m2_2.a)
        gson.a(q1_2::class.java, o2_2.a)
        gson.a(n1_2::class.java, i2_2.a)
        gson.a(l1_2::class.java, j2_2.a)
        gson.a(p1_2::class.java, k2_2.a)
        gson.a(o1_2::class.java, l2_2.a)
        gson.a(c8_2::class.java, g5_2.a)
        gson.a(i6_2::class.java, s3_2.a)
        gson.a(n6_2::class.java, w3_2.a)
        gson.a(j5_2::class.java, t2_2.a)
        gson.a(g6_2::class.java, q3_2.a)
        gson.a(l6_2::class.java, u3_2.a)
        gson.a(c6_2::class.java, l3_2.a)
        gson.a(x6_2::class.java, d4_2.a)
        gson.a(w6_2::class.java, c4_2.a)
        gson.a(y0_2::class.java, v1_2.a)
    }

    /**
     * The result of the c7_2.u.b() call is cast to Long, and the cast throws if that value is
     * anything else. The earlier a7_2.Q.zza() result is cast but not used.
     */
    override fun zza(): Any? {
        o6.j2_2.a
        a7_2.Q.zza() as com.google.android.gms.internal.measurement.c7_2
        return com.google.android.gms.internal.measurement.c7_2.u.b() as Long
    }
}
