/*
 * Coroutine scope over a given context whose close() cancels that context's Job, if any, so it
 * fits use blocks.
 */
package app.model

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ClosableCoroutineScope(context: CoroutineContext):
    Closeable, CoroutineScope {
    override val coroutineContext: CoroutineContext = context

    override fun close() {
        coroutineContext.cancel(null)
    }
}
