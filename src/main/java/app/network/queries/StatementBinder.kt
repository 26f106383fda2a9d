/*
 * Implements BindableProgram in two ways chosen by mode. Mode 0 records each bound value into a
 * MutableList held as target, and any other mode forwards the bind to an SQLiteProgram. The
 * SQLiteProgram constructor selects mode 1, and in mode 0 close does nothing.
 */
package app.network.queries

import android.database.sqlite.SQLiteProgram
import sqlite.BindableProgram

class StatementBinder(targetArg: Any?, private val mode:Int): BindableProgram {

    private val target = targetArg

    constructor(delegate: SQLiteProgram) : this(delegate, 1)

    // Pads the argument list with nulls so that the 1-based index can be set.
    fun setValue(index:Int, value:Any?) {
        // Bind indexes start at 1, so index 3 maps to list slot 2.
        val i = index - 1
        val mutList = (target as MutableList<Any?>)
        if (i >= mutList.size) {
            val nullsToAdd = i - mutList.size
            // Adds nullsToAdd + 1 nulls, leaving size i + 1; for example, i = 2 on an empty list
            // adds three nulls before slot 2 is set.
            for (j in 0..nullsToAdd) {
                mutList.add(null)
            }
        }
        mutList[i] = value
    }

    override fun bindNull2(index: Int) {
        when (mode) {
            0 -> setValue(index, null)
            else -> (target as android.database.sqlite.SQLiteProgram).bindNull(index)
        }
    }

    override fun bindDouble2(index: Int, value: Double) {
        when (mode) {
            0 -> setValue(index, value)
            else -> (target as android.database.sqlite.SQLiteProgram).bindDouble(index, value)
        }
    }

    override fun bindLong2(index: Int, value: Long) {
        when (mode) {
            0 -> setValue(index, value)
            else -> (target as android.database.sqlite.SQLiteProgram).bindLong(index, value)
        }
    }

    override fun bindString2(index: Int, value: String) {
        when (mode) {
            0 -> setValue(index, value)
            else -> (target as android.database.sqlite.SQLiteProgram).bindString(index, value)
        }
    }


    fun bindBlob2(index: Int, value: ByteArray) {
        when (mode) {
            0 -> setValue(index, value)
            else -> (target as android.database.sqlite.SQLiteProgram).bindBlob(index, value)
        }
    }

    /**
     * Mode 0 only fills a list, so there is nothing to release.
     */
    override fun close() {
        when (mode) {
            0 -> return
            else -> (target as android.database.sqlite.SQLiteProgram).close()
        }
    }
}
