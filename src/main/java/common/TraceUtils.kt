package common

import com.google.firebase.perf.metrics.HttpMetric

object TraceUtils {
    /** A call that failed before an answer came ends its metric, marked as failed. */
    @JvmStatic
    fun onError(trace: HttpMetric) {
        trace.putAttribute("error", "true")
        trace.stop()
    }
}
