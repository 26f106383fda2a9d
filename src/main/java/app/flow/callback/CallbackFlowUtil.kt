/*
 * Suspends a producer coroutine until its channel closes, then runs a cleanup function. The job
 * identity check lets only the producer's own coroutine wait, and the wait parks a cancellable
 * waiter as the channel's close handler.
 */
package app.flow.callback

import callbacks.ResumeCallback
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import shared.ContinuationUtils
import tasks.CancellableWaiter
import tasks.ProducerJob

object CallbackFlowUtil {
    @JvmStatic
    suspend fun awaitClose2(scope: Producer, function: () -> Unit) {
        if (coroutineContext[ProducerJob.Key] !== scope) {
            throw java.lang.IllegalStateException("awaitClose() can only be invoked from the producer context".toString())
        }
        try {
            // Suspends until the producer's channel runs its close handler.
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val waiter = CancellableWaiter(1, ContinuationUtils.intercepted(continuation))
                waiter.initCancellability()
                (scope as ProducerChannel).registerCloseHandler(ResumeCallback(waiter, 1))
                waiter.getResult()
            }
        } catch (throwable: Throwable) {
            // Cleanup also runs when the wait ends by cancellation or any other throwable, which
            // is then rethrown.
            function()
            throw throwable
        }
        function()
    }
}
