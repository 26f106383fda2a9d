/*
 * Low-level helpers for comparing and bounds-checking byte ranges, reading segment slots,
 * formatting a byte as hex and running a suspend block in another coroutine context. Each function
 * stands alone, and none of them shares state with the others.
 */
package app.util2

import concurrency.ChannelSegment
import concurrency.SegmentSymbols
import concurrency.ThreadContextUpdater
import flowsupport.ContextContinuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun rangeEquals(
    a: ByteArray,
    leftOffset: Int,
    b: ByteArray,
    rightOffset: Int,
    byteCount: Int
): Boolean {
    // Compares byteCount bytes pairwise from the two offsets and stops at the first difference. A
    // count of zero returns true. Indexes are not checked here, so an offset out of range throws
    // from the array access.
    for (index in 0 until byteCount) {
        if (a[index + leftOffset] != b[index + rightOffset]) {
            return false
        }
    }
    return true
}

fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    // OR-ing the two values gives a negative result when either one is negative. Comparing size -
    // offset with byteCount avoids overflowing offset + byteCount. For example, size 10, offset 4
    // and count 7 give 6 < 7, so it throws.
    if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount)
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
}

fun Any?.asSegment(): ChannelSegment? =
    if (this === SegmentSymbols.CLOSED) throw IllegalStateException("Does not contain segment") else this as ChannelSegment?

fun Any?.isSentinel(): Boolean = this === SegmentSymbols.CLOSED

fun Byte.byteToHex(): String {
    val result = CharArray(2)
    val digits = HexDigits.DIGITS
    // The high nibble comes first, so 0x3C picks digit 3 and then digit 12.
    result[0] = digits[(this.toInt() shr 4) and 0xf]
    result[1] = digits[this.toInt() and 0xf]
    return String(result)
}

// Runs the block in newContext without dispatching, restoring the thread context afterwards
suspend fun <T, V> withContextUndispatched(
    newContext: CoroutineContext,
    initial: V,
    countOrElement: Any?,
    block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { uCont ->
    val oldValue = ThreadContextUpdater.update(newContext, countOrElement)
    try {
        block.startCoroutineUninterceptedOrReturn(initial, ContextContinuation(uCont, newContext))
    } finally {
        ThreadContextUpdater.restore(newContext, oldValue)
    }
}
