/*
 * Folded from 0, one ThreadContextElement yields that element, two yield 2, three yield 3; other
 * elements pass acc through.
 */
package app.coroutine

import coroutine.ThreadContextElement
import kotlin.coroutines.CoroutineContext

object ThreadContextCounter : Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(acc: Any?, element: CoroutineContext.Element): Any? {
        if (element !is ThreadContextElement<*>) return acc
        val c = acc as? Int ?: 1
        return (if (c == 0) element else (c + 1))
    }
}
