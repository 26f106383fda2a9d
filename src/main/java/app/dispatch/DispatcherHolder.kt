package app.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher the use cases run their database work on.
 */
object DispatcherHolder {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
