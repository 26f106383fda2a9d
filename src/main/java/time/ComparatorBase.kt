/*
 * Abstract base that declares compare-and-set, set and unpark operations on nodes and waiters and
 * leaves the atomic mechanism to subclasses. Two static helpers handle null-aware comparison and
 * duration unit conversion. Its constructors ignore their arguments.
 */
package time

import atomic.FieldUpdater
import atomic.Node
import atomic.WaiterNode
import holder.Holder
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

abstract class ComparatorBase {

    constructor(i: Int)

    constructor(holder: Holder)

    constructor(o: Any?)

    companion object {
        // Identical references, including two nulls, give 0; otherwise null sorts first, so (null,
        // x) gives -1 and (x, null) gives 1.
        @JvmStatic
        fun compareNullable(left: Comparable<Any?>?, right: Comparable<Any?>?): Int =
            if (left === right) 0 else if (left == null) -1 else if (right == null) 1 else left.compareTo(right)

        // Uses TimeUnit.convert, which truncates, so 1500 milliseconds become 1 second, and clamps
        // overflow to Long.MAX_VALUE or Long.MIN_VALUE.
        @JvmStatic
        fun convertDuration(duration: Long, src: DurationUnit, dst: DurationUnit): Long =
            dst.toTimeUnit().convert(duration, src.toTimeUnit())
    }

    abstract fun compareAndSetState(node: MenuHost, expected: State?, update: State?): Boolean

    abstract fun compareAndSetNext(node: FieldUpdater, expected: Node?, update: Node?): Boolean

    abstract fun compareAndSetItem(node: MenuHost, expected: Any?, update: Any?): Boolean

    abstract fun compareAndSetValue(node: FieldUpdater, expected: Any?, update: Any?): Boolean

    abstract fun compareAndSetHead(node: MenuHost, expected: Waiter?, update: Waiter?): Boolean

    abstract fun compareAndSetWaiter(node: FieldUpdater, expected: WaiterNode?, update: WaiterNode?): Boolean

    abstract fun setHeadValue(current: Waiter, newValue: Waiter?)

    abstract fun setWaiterValue(current: WaiterNode, newValue: WaiterNode?)

    abstract fun unparkThread(waiter: Waiter?, thread: Thread?)

    abstract fun unparkWaiter(waiter: WaiterNode?, thread: Thread?)
}
