/*
 * Collects process-wide static helpers: argument and index checks with formatted messages, result
 * routing to a callback, a lazily created coroutine scope per ViewModel, trace-enabled detection
 * with a reflection fallback, cached device-feature checks, tagged logging, ARGB color blending in
 * linear light, recursive file deletion, and the bucket table of a chained hash index. The table
 * helpers cooperate: createTable sizes a byte, short or int array, getEntryValue and setEntryValue
 * read and write it at any width, and findHashEntry walks and unlinks chains through them. Cached
 * results live in mutable static fields that later calls reuse.
 */
package app.util

import android.content.Context
import android.os.Trace
import android.util.Log
import androidx.lifecycle.CloseableCoroutineScope
import androidx.lifecycle.ViewModel
import com.google.android.gms.common.api.Status
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.interpolate
import fb.DecisionState
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import r5.d_2
import r5.j_2
import s6.l_2
import vj.e0_2
import app.util3.a_2

object AppUtils {
    @JvmField
    var sCachedDeviceFeature: Boolean? = null

    @JvmField
    var sCachedOtherDeviceFeature: Boolean? = null

    @JvmField
    val NO_DECISION = DecisionState("NO_DECISION", 1)

    @JvmStatic
    fun checkArgument(str: String, z: Boolean) {
        if (!z) {
            throw IllegalArgumentException(str)
        }
    }

    /**
     * Calls resultCallback.b with result2 when result.P is zero or less. Otherwise it calls
     * resultCallback.a with result wrapped in j_2 when result.R is set, and in d_2 when it is not.
     */
    @JvmStatic
    fun deliverResult(
        result: Status,
        result2: Any?,
        resultCallback: l_2
    ) {
        if (result.P <= 0) {
            resultCallback.b(result2)
        } else if (result.R != null) {
            resultCallback.a(j_2(result))
        } else {
            resultCallback.a(d_2(result))
        }
    }

    /**
     * Returns the scope stored under the ViewModel's tag key and creates one on first use.
     * setTagIfAbsent hands back any value that was stored first, so a ViewModel keeps a single
     * scope. SupervisorJob keeps one failing child from cancelling the others, and the ViewModel
     * closes this Closeable scope when it is cleared.
     */
    @JvmStatic
    fun getViewModelJob(viewModel: ViewModel): CoroutineScope {
        val result: CoroutineScope? =
            viewModel.getTag<CoroutineScope>("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY")
        result?.let {
            return it
        }
        val context: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate
        return viewModel.setTagIfAbsent<CoroutineScope>(
            "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY",
            CloseableCoroutineScope(context)
        )
    }

    // Cached reflection results for Trace.isTagEnabled
    @JvmField
    var sIsTagEnabledMethod: Method? = null

    /**
     * Holds TRACE_TAG_APP as read by reflection. It stays 0 until the first reflective call caches
     * it alongside sIsTagEnabledMethod.
     */
    @JvmField
    var sTraceTagApp: Long = 0

    /**
     * While no reflected method is cached, the public Trace.isEnabled() answers. On platforms that
     * lack it, NoSuchMethodError or NoClassDefFoundError drops through to reflection. Once the
     * method is cached, later calls go straight to it.
     */
    @JvmStatic
    fun isTraceEnabled(): Boolean {
        var isTraceEnabled = false
        try {
            if (sIsTagEnabledMethod == null) {
                return Trace.isEnabled()
            }
        } catch (e: NoSuchMethodError) {
        } catch (e: NoClassDefFoundError) {
        }

        // Fall back to the hidden isTagEnabled API; reports false if it cannot be reached
        try {
            if (sIsTagEnabledMethod == null) {
                sTraceTagApp = Trace::class.java.getField("TRACE_TAG_APP")?.getLong(null)!!
                sIsTagEnabledMethod =
                    Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
            }
            isTraceEnabled = sIsTagEnabledMethod?.invoke(null, sTraceTagApp) as Boolean
        } catch (e: Exception) {
            // Failures inside isTagEnabled itself are rethrown, unwrapped when the cause is
            // already a RuntimeException. Only lookup and access failures are logged, and those
            // yield false.
            if (e is InvocationTargetException) {
                val cause: Throwable? = e.cause
                if (cause is RuntimeException) {
                    throw cause
                } else {
                    throw RuntimeException(cause)
                }
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
        }
        return isTraceEnabled
    }

    @JvmField
    var sIsWatchDevice: Boolean? = null

    @JvmField
    var sHasCnGoogleFeature: Boolean? = null

    // Caches both features; true when either is present.
    @JvmStatic
    fun isWearOrCnDevice(context: Context): Boolean {
        // Both caches are filled before the OR, so the first call queries both features even when
        // the watch check is already true. Later calls reuse the cached answers.
        val packageManager = context.packageManager
        if (sIsWatchDevice == null) {
            sIsWatchDevice = packageManager.hasSystemFeature("android.hardware.type.watch")
        }
        if (sHasCnGoogleFeature == null) {
            sHasCnGoogleFeature = context.packageManager.hasSystemFeature("cn.google")
        }
        return sIsWatchDevice!! || sHasCnGoogleFeature!!
    }

    /**
     * Prefixes the tag, so "Foo" becomes "TRuntime.Foo". logError and logDebugFormatted use it, so
     * the prefixed tag is the one their isLoggable checks test.
     */
    @JvmStatic
    fun runtimeLogTag(tag: String): String {
        return "TRuntime." + tag
    }

    @JvmStatic
    fun logError(
        str: String,
        str2: String,
        exception: Exception
    ) {
        val logTag = runtimeLogTag(str)
        // Level 6 is Log.ERROR.
        if (Log.isLoggable(logTag, 6)) {
            Log.e(logTag, str2, exception)
        }
    }

    // Unlinks the matching entry from its bucket chain and returns its index, or -1 if absent.
    @JvmStatic
    fun findHashEntry(
        key: Any?,
        value: Any?,
        mask: Int,
        tab: Any?,
        entries: IntArray,
        keysArray: Array<Any?>,
        valuesArray: Array<Any?>?
    ): Int {
        // Bucket values and table values are 1-based entry indexes, with 0 meaning an empty slot.
        // Each entries word keeps the next link in the bits under mask and the high bits of the
        // hash from e0_2.F above them. With mask 7 and hash 0x2B, the bucket is 3 and the stored
        // prefix must equal 0x28.
        val hash = e0_2.F(key)
        val tableIdx = hash and mask
        var next = getEntryValue(tableIdx, tab)
        if (next == 0) {
            return -1
        }
        val hashPrefixMask = mask.inv()
        val hashPrefix = hash and hashPrefixMask
        var lastEntry = -1
        while (true) {
            val entry = next - 1
            val tableValue = entries[entry]
            // The cheap prefix comparison filters entries before keys are compared with a_2.i, and
            // values too when valuesArray is given.
            if ((tableValue and hashPrefixMask) == hashPrefix &&
                a_2.i(key, keysArray[entry]) &&
                (valuesArray == null || a_2.i(value, valuesArray[entry]))
            ) {
                val newNext = tableValue and mask
                // Removing the head rewrites the bucket slot. Removing a later entry rewrites only
                // the predecessor's link bits and keeps its hash prefix.
                if (lastEntry == -1) {
                    setEntryValue(tableIdx, newNext, tab)
                } else {
                    entries[lastEntry] = (newNext and mask) or (entries[lastEntry] and hashPrefixMask)
                }
                return entry
            }
            next = tableValue and mask
            if (next == 0) {
                return -1
            }
            lastEntry = entry
        }
    }

    // Reads a bucket value from a byte, short or int table as an unsigned number.
    @JvmStatic
    fun getEntryValue(index: Int, table: Any?): Int {
        // Masking undoes sign extension, so a stored byte of -1 reads as 255 and a short of -1
        // reads as 65535.
        if (table is ByteArray) {
            return table[index].toInt() and 0xff
        }
        if (table is ShortArray) {
            return table[index].toInt() and 0xffff
        }
        return (table as IntArray)[index]
    }

    /**
     * Narrowing keeps only the low 8 or 16 bits, which getEntryValue reads back as unsigned.
     */
    @JvmStatic
    fun setEntryValue(index: Int, value: Int, table: Any?) {
        if (table is ByteArray) {
            table[index] = value.toByte()
            return
        }
        if (table is ShortArray) {
            table[index] = value.toShort()
            return
        }
        (table as IntArray)[index] = value
    }

    // Picks the narrowest array type that can hold bucket indexes for the given size.
    @JvmStatic
    fun createTable(buckets: Int): Any {
        // Buckets must be a power of two from 2 to 2^30. So 300 is rejected, 256 gets a ByteArray
        // and 512 gets a ShortArray.
        if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
            throw IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + buckets)
        }
        if (buckets <= 256) {
            return ByteArray(buckets)
        }
        if (buckets <= 65536) {
            return ShortArray(buckets)
        }
        return IntArray(buckets)
    }

    /**
     * Identical colors return unchanged. Otherwise red, green and blue are decoded from sRGB to
     * linear, and each channel, alpha included, is passed to interpolate with fraction document.
     * The results are re-encoded and rounded into 0-255 per channel. Alpha is taken as stored,
     * with no curve.
     */
    @JvmStatic
    fun blendArgbColors(document: Float, type: Int, type2: Int): Int {
        val mask = 0xff.toFloat()
        if (type == type2) {
            return type
        }
        val colorAlpha = (type shr 24 and 0xff).toFloat() / mask
        val colorRed = srgbToLinear((type shr 16 and 0xff).toFloat() / mask)
        val colorGreen = srgbToLinear((type shr 8 and 0xff).toFloat() / mask)
        val colorBlue = srgbToLinear((type and 0xff).toFloat() / mask)
        val colorRed2 = srgbToLinear((type2 shr 16 and 0xff).toFloat() / mask)
        val colorGreen2 = srgbToLinear((type2 shr 8 and 0xff).toFloat() / mask)
        val colorBlue2 = srgbToLinear((type2 and 0xff).toFloat() / mask)
        val colorAlpha2 = (type2 shr 24 and 0xff).toFloat() / mask
        val lerpedAlpha = interpolate(colorAlpha2, colorAlpha, document, colorAlpha)
        val lerpedRed = interpolate(colorRed2, colorRed, document, colorRed)
        val lerpedGreen = interpolate(colorGreen2, colorGreen, document, colorGreen)
        val lerpedBlue = interpolate(colorBlue2, colorBlue, document, colorBlue)
        return (Math.round(lerpedAlpha * mask) shl 24) or
                ((Math.round(linearToSrgb(lerpedRed) * mask) shl 16) or
                        (Math.round(linearToSrgb(lerpedGreen) * mask) shl 8)) or
                Math.round(linearToSrgb(lerpedBlue) * mask)
    }

    /**
     * Encodes with the sRGB curve: linear scaling below 0.0031308, and 1.055 * d^(1/2.4) - 0.055
     * above it. So 0.5 maps to about 0.735.
     */
    @JvmStatic
    fun linearToSrgb(d: Float): Float {
        return if (d <= 0.0031308f) {
            d * 12.92f
        } else {
            (Math.pow(d.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
        }
    }

    /**
     * Inverse of linearToSrgb. 0.5 decodes to about 0.214, and values up to 0.04045 are only
     * divided by 12.92.
     */
    @JvmStatic
    fun srgbToLinear(fArg: Float): Float {
        return if (fArg <= 0.04045f) {
            fArg / 12.92f
        } else {
            Math.pow(((fArg + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        }
    }

    /**
     * format receives x as its single argument and is formatted only when the prefixed tag is
     * loggable at DEBUG.
     */
    @JvmStatic
    fun logDebugFormatted(x: Any?, tag: String, format: String) {
        val logTag = runtimeLogTag(tag)
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(format, x))
        }
    }

    @JvmStatic
    fun checkNotNull(obj: Any?) {
        if (obj == null) {
            throw NullPointerException("Argument must not be null")
        }
    }

    /**
     * Checks start i and end i2 against size i3 so that 0 <= i <= i2 <= i3. The message blames the
     * start first, then the end, then their order: (2, 1, 5) passes both range checks and reports
     * end 1 as less than start 2. A negative size makes badPositionIndex throw
     * IllegalArgumentException instead.
     */
    @JvmStatic
    fun checkPositionIndexes(i: Int, i2: Int, i3: Int) {
        if (i < 0 || i2 < i || i2 > i3) {
            throw IndexOutOfBoundsException(
                if (i < 0 || i > i3) {
                    badPositionIndex(i, i3, "start index")
                } else {
                    if (i2 < 0 || i2 > i3) {
                        badPositionIndex(i2, i3, "end index")
                    } else {
                        String.format(
                            "end index (%s) must not be less than start index (%s)",
                            Integer.valueOf(i2),
                            Integer.valueOf(i)
                        )
                    }
                }
            )
        }
    }

    /**
     * Builds the message for an index already known to be invalid. When i is not negative, the
     * message assumes i is above size.
     */
    @JvmStatic
    fun badPositionIndex(i: Int, size: Int, desc: String): String {
        if (i < 0) {
            return String.format("%s (%s) must not be negative", desc, Integer.valueOf(i))
        } else if (size >= 0) {
            return String.format(
                "%s (%s) must not be greater than size (%s)",
                desc,
                Integer.valueOf(i),
                Integer.valueOf(size)
            )
        } else {
            throw IllegalArgumentException("negative size: " + size)
        }
    }

    /**
     * Valid indexes run from 0 to size - 1, so a size of 0 rejects every index. A negative size
     * throws IllegalArgumentException while the message is built.
     */
    @JvmStatic
    fun checkElementIndex(i: Int, size: Int) {
        if (i < 0 || i >= size) {
            throw IndexOutOfBoundsException(
                if (i < 0) {
                    String.format("%s (%s) must not be negative", "index", Integer.valueOf(i))
                } else if (size >= 0) {
                    String.format(
                        "%s (%s) must be less than size (%s)",
                        "index",
                        Integer.valueOf(i),
                        Integer.valueOf(size)
                    )
                } else {
                    throw IllegalArgumentException("negative size: " + size)
                }
            )
        }
    }

    /**
     * Deletes children before the directory, because File.delete cannot remove a non-empty
     * directory. The non-short-circuit and keeps trying every child after a failure. A null
     * listFiles result returns false without deleting anything.
     */
    @JvmStatic
    fun deleteRecursively(file: File): Boolean {
        val fileList: Array<File>?
        var whole = true
        if (!file.isDirectory) {
            file.delete()
        } else {
            fileList = file.listFiles()
            if (fileList == null) {
                return false
            }

            for (i0 in fileList.indices) {
                whole = whole and deleteRecursively(fileList[i0])
            }
            file.delete()
        }

        return whole
    }
}
