package util

import app.model2.ResponseStatus
import app.model2.ServerError
import com.google.firebase.perf.metrics.HttpMetric

object NumberUtils {
    /** An answer with errors: the metric takes the status code, the caller gets the status. */
    @JvmStatic
    fun failure(trace: HttpMetric, statusCode: Int, status: ResponseStatus): ServerError {
        trace.setHttpResponseCode(statusCode)
        return ServerError(status)
    }
}
