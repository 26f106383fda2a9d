package app.network.queries

import support.switchContext
import tasks.CoroutineJob
import tasks.ResumableContinuation
import threads.ThreadValueElement
import kotlin.coroutines.ContinuationInterceptor

 class ThreadLocalContextRunner(private val runner: TransactionDatabase, private val context: ResumableContinuation<Any?>, private val handle: suspend CoroutineJob.() -> Any?) {


    // Runs the block on the job's dispatcher with transaction markers and hands its result to the waiting continuation.
    suspend fun run(job: CoroutineJob) {
        // The job's context must contain an interceptor, otherwise the !! throws.
        val currentContext = job.context()[ContinuationInterceptor]!!
        val t1 = TransactionMarker(currentContext)
        val db = runner.transactionIds
        // The new marker's identity hash becomes the value of transactionIds while the block runs.
        val id = System.identityHashCode(t1)
        val
                threadElement = ThreadValueElement(id, db)
        val combined = currentContext + t1 + threadElement

        // The continuation is resumed only after the block returns. If the block throws, the
        // exception leaves run and resumeWith is never called.
        context.resumeWith(Result.success(switchContext(combined, handle)))
    }
}
