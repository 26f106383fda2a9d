/*
 * Folded over a context, keeps the first ThreadContextElement found; acc must be null or such an
 * element, or the cast throws.
 */
package app.coroutine

import coroutine.ThreadContextElement
import kotlin.coroutines.CoroutineContext

object ThreadContextFinder : Function2<Any?, CoroutineContext.Element, ThreadContextElement<*>?> {
    override fun invoke(acc: Any?, element: CoroutineContext.Element): ThreadContextElement<*>? =
        acc as ThreadContextElement<*>?
            ?: element as? ThreadContextElement<*>
}
