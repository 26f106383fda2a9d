/*
 * Lets a plain lambda serve as a LiveData observer, with equality and hashing following the lambda
 * itself.
 */
package app.events

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards to a function; adapters wrapping the same function are equal.
 */
class LiveDataObserverAdapter(val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) = function(value)

    override fun equals(other: Any?): Boolean {
        var equal = false
        // Any observer that is also a FunctionAdapter qualifies, so adapters of different classes
        // compare by their delegate.
        if (other is Observer<*> && other is FunctionAdapter) {
            val adaptedOther = other.functionDelegate
            equal = (function == adaptedOther)
        }
        return equal
    }

    override fun hashCode() = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
