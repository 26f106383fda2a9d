/*
 * Each constructor fills three untyped slots differently, and each concrete method casts those
 * slots back to the types that one constructor stored. A method therefore works only on instances
 * built the matching way: statement methods need the Database constructor, submitTask needs the
 * Int constructor with 6, and create needs a Context in primary. Abstract list-like members feed
 * toArray, and the companion holds reflection, styling and collection helpers.
 */
package ui

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import androidx.activity.e_2
import androidx.appcompat.widget.c_2
import androidx.fragment.app.p1_2
import collection.ContentLoader
import collection.ItemMap
import common.ArrayUtils
import concurrent.ClassLabel
import app.network.queries.Database
import database.TaskWrapper
import errors.ModelException
import filter.QueryFilter
import graphics.DrawableTint
import image.ImageFrame
import logging.Logger
import menu.SupportMenuItem
import output.SourceWriter
import app.util2.RatingModel
import source.SourceConfig
import source.SourceReader
import statement.DatabaseRow
import style.ButtonStyle
import style.ViewStyle
import support.ImageModel
import support.ItemSource
import support.RequestFactory
import tasks.CancelToken
import tasks.ResultCallback
import tasks.Task
import tasks.TaskSource
import timer.TimerSource
import tracking.TimeComparisonEntry
import util.SafeLazy
import java.lang.reflect.Modifier
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

abstract class DataSourceBase {

    /**
     * The slots hold whatever the chosen constructor put there, such as a Database, a ClassLabel
     * or a Context in primary; later methods only cast them.
     */
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var tertiary: Any? = null

    constructor(zone: String?, timeZoneRange: HashMap<Any?, Any?>?, i: Int) {
        // Bit 1 of i discards the zone, so i = 1 stores null in primary and passes null to
        // RequestFactory.create.
        val tz = if ((i and 1) != 0) null else zone
        primary = tz
        secondary = null
        tertiary = timeZoneRange
        secondary = RequestFactory.create(tz, timeZoneRange)
    }

    constructor(timerSource: TimerSource, inflater: LayoutInflater, style: ViewStyle) {
        secondary = timerSource
        tertiary = inflater
        primary = style
    }

    constructor(database: Database) {
        primary = database
        // false means the cached statement in tertiary is free to hand out; acquireStatement and
        // onStatementReleased flip this flag.
        secondary = AtomicBoolean(false)
        val initializer = p1_2(this, 3)
        tertiary = SafeLazy(initializer)
    }

    constructor(source: ItemSource) {
        secondary = HashMap<Any?, Any?>()
        tertiary = HashMap<Any?, Any?>()
        primary = source
        // The posted runnable runs on the main thread at a later loop turn, never inside this
        // constructor.
        Handler(Looper.getMainLooper()).post(e_2(this, 26))
    }

    constructor(context: Context, i: Int) {
        // Only i = 7 adds the HashMap and SparseArray; any other value leaves secondary and
        // tertiary null.
        if (i != 7) {
            primary = context
            return
        }
        this.primary = context
        this.secondary = HashMap<Any?, Any?>()
        this.tertiary = SparseArray<Any>()
    }

    constructor(i: Int) {
        // Only i = 6 sets up the counter, flag and ClassLabel that submitTask casts; any other
        // value leaves all three slots null.
        if (i != 6) {
            return
        }
        this.secondary = AtomicInteger(0)
        this.tertiary = AtomicBoolean(false)
        this.primary = ClassLabel()
    }

    constructor(config: SourceConfig, reader: SourceReader, writer: SourceWriter) {
        primary = config
        secondary = reader
        tertiary = writer
    }

    @Throws(ModelException::class)
    abstract fun prepareForUse()

    @Throws(ModelException::class)
    abstract fun query(image: ImageFrame?): List<Any?>

    abstract fun invalidate()

    abstract fun withFilter(predicate: QueryFilter): DataSourceBase

    abstract fun getItem(position: Int, type: Int): Any?

    abstract fun getLoader(): ContentLoader?

    abstract fun getCapacity(): Int

    abstract fun createViewGroup(): ViewGroup

    /**
     * With capacity 3, a dest of length 2 is replaced by a new array of length 3 with the same
     * component type. A dest of length 5 gets items at 0 to 2 and null at 3, and index 4 is left
     * untouched.
     */
    fun toArray(type: Int, dest: Array<Any?>): Array<Any?> {
        var array = dest
        val size = getCapacity()
        if (array.size < size) {
            @Suppress("UNCHECKED_CAST")
            array = java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        }
        for (i in 0 until size) {
            array[i] = getItem(i, type)
        }
        if (array.size > size) {
            array[size] = null
        }
        return array
    }

    abstract fun getImageView(): ImageView

    abstract fun indexOf(element: Any?): Int

    abstract fun refresh()

    fun submitTask(executor: Executor, callable: Callable<*>, cancellable: CancelToken): Task {
        // Requires the counter in secondary to be above zero, and the Int constructor starts it at
        // 0, so the counter must be raised before any submit.
        ArrayUtils.checkState((secondary as AtomicInteger).get() > 0)
        // An already cancelled token yields a new cancelled Task, and nothing reaches the
        // executor.
        if (cancellable.isCancelled()) {
            return Task().apply { cancel() }
        }
        val source = TaskSource()
        val future = ResultCallback(source.task)
        (primary as ClassLabel).asTask(
                RatingModel(this, cancellable, source, callable, future), TaskWrapper(executor, cancellable, source, future))
        return future.task
    }

    // Support menu items are wrapped once and the wrapper is cached per item.
    fun create(item: MenuItem): MenuItem {
        // Other menu items are returned unchanged; for support items, primary must hold a Context
        // and secondary must be null or an ItemMap.
        if (item is SupportMenuItem) {
            val supportItem = item
            if (secondary == null) {
                secondary = ItemMap<Any?, Any?>()
            }
            @Suppress("UNCHECKED_CAST")
            var wrapped = (secondary as ItemMap<Any?, Any?>).getOrDefault(supportItem, null) as MenuItem?
            if (wrapped == null) {
                wrapped = MenuItemWrapper(primary as Context, supportItem)
                @Suppress("UNCHECKED_CAST")
                (secondary as ItemMap<Any?, Any?>).put(supportItem, wrapped)
            }
            return wrapped
        }
        return item
    }

    open fun getClickListener(): View.OnClickListener? = null

    abstract fun removeAt(position: Int)

    /**
     * Only the timer constructor stores a TimerSource in secondary; where secondary is null, this
     * returns null.
     */
    open fun getContainer(): TimerSource? = secondary as TimerSource?

    abstract fun lastIndexOf(element: Any?): Int

    /**
     * Compiles sql anew on the writable database on every call; the asserts keep it off the main
     * thread and out of a suspending transaction.
     */
    fun compileStatement(): DatabaseRow {
        val query = sql
        val database = primary as Database
        database.assertNotMainThread()
        database.assertNotSuspendingTransaction()
        return database.getOpenHelper().getWritableDatabase().compileStatement(query)
    }

    abstract fun getViewGroup(): View

    abstract fun replaceAt(position: Int, element: Any?): Any?

    fun onStatementReleased(statement: DatabaseRow) {
        // The check is by identity, so only handing back the cached statement marks it free; a
        // freshly compiled statement leaves the flag unchanged.
        @Suppress("UNCHECKED_CAST")
        if (statement === (tertiary as Lazy<DatabaseRow>).value) {
            (secondary as AtomicBoolean).set(false)
        }
    }

    abstract val sql: String

    abstract fun setItemAt(key: Any?, value: Any?)

    fun removeItem(selectedItem: Any?): Boolean {
        @Suppress("UNCHECKED_CAST")
        val resultTuple = (tertiary as MutableMap<Any?, TimeComparisonEntry?>)[selectedItem]
        if (resultTuple == null) {
            return false
        }

        var made_change = false

        val result_set = resultTuple.values
        // The item is dropped from the owner's tertiary map and the owner is notified only when it
        // was in the entry's values, and only then is the result true.
        if (result_set.remove(selectedItem)) {
            val owner = resultTuple.owner
            @Suppress("UNCHECKED_CAST")
            (owner.tertiary as MutableMap<Any?, Any?>).remove(selectedItem)
            owner.onItemRemoved(selectedItem)
            made_change = true
        }
        return made_change
    }

    abstract fun onItemRemoved(item: Any?)

    fun acquireStatement(): DatabaseRow {
        (primary as Database).assertNotMainThread()
        // The first caller to flip the flag from false to true gets the shared lazy statement;
        // while it is out, every other call compiles its own statement.
        @Suppress("UNCHECKED_CAST")
        return if ((secondary as AtomicBoolean).compareAndSet(false, true))
            (tertiary as Lazy<DatabaseRow>).value
        else
            compileStatement()
    }

    abstract fun clearCache()

    abstract fun createLayoutListener(holder: HashMap<*, *>, context: c_2): ViewTreeObserver.OnGlobalLayoutListener

    companion object {
        @JvmStatic
        fun addResourceIds(
            resourcesClass: Class<*>,
            prefix: String?,
            out: MutableMap<String, Int>
        ) {
            try {
                // Only static int fields among the public ones are kept, keyed as prefix:name when
                // a prefix is given. For example, prefix android and field text1 give
                // android:text1, and a repeated name overwrites the earlier value.
                for (field in resourcesClass.fields) {
                    if (Modifier.isStatic(field.modifiers) && Integer.TYPE == field.type) {
                        try {
                            var name = field.name
                            val value = field.getInt(null)
                            if (null != prefix) {
                                name = prefix + ":" + name
                            }
                            out[name] = value
                        } catch (e: ArrayIndexOutOfBoundsException) {
                            Logger.error("MixpanelAPI.RsrcReader",
                                "Can't read built-in id name from " + resourcesClass.name, e)
                        }
                    }
                }
            } catch (e: IllegalAccessException) {
                // An access failure ends the loop, but ids already put into out stay there.
                Logger.error("MixpanelAPI.RsrcReader",
                    "Can't read built-in id names from " + resourcesClass.name, e)
            }
        }

        @JvmStatic
        fun applyBackgroundColor(view: ViewGroup?, color: String?) {
            if (view != null && !TextUtils.isEmpty(color)) {
                try {
                    view.setBackgroundColor(Color.parseColor(color))
                } catch (e: IllegalArgumentException) {
                    ImageModel.log("Error parsing background color: ${e.toString()} color: $color")
                }
            }
        }

        @JvmStatic
        fun applyButtonStyle(button: Button, buttonStyle: ButtonStyle) {
            // Despite their names, backgroundTemp holds the label's text color and colorTemp holds
            // the background color used as the tint.
            val backgroundTemp: String = buttonStyle.label.textColor
            val colorTemp: String = buttonStyle.backgroundColor
            try {
                val bg = button.background
                DrawableTint.setTint(bg, Color.parseColor(colorTemp))
                button.background = bg
            } catch (e: IllegalArgumentException) {
                ImageModel.log("Error parsing background color: ${e.toString()}")
            }
            button.text = buttonStyle.label.text
            // This parse sits outside the try, so a bad text color throws IllegalArgumentException
            // after the tint and the text are already applied.
            button.setTextColor(Color.parseColor(backgroundTemp))
        }

        @JvmStatic
        fun retainKeys(map: MutableMap<Any?, Any?>, set: Collection<Any?>): Boolean {
            val oldSize = map.size
            val i = map.keys.iterator()
            // Removes every key absent from set; for example, map {a, b, c} with set {a} shrinks
            // from 3 to 1 and returns true.
            while (i.hasNext()) if (!set.contains(i.next())) i.remove()
            return oldSize != map.size
        }

        @JvmStatic
        fun setsEqual(set: Set<Any?>, other: Any?): Boolean {
            if (set === other) return true
            if (other !is Set<*>) return false
            return try {
                // A NullPointerException or ClassCastException thrown by containsAll counts as not
                // equal.
                set.size == other.size && set.containsAll(other)
            } catch (ignored: NullPointerException) {
                false
            } catch (ignored: ClassCastException) {
                false
            }
        }
    }
}
