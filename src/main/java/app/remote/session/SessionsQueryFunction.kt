/*
 * Fetches one page of active postpaid sessions as an Observable timed by a Firebase HttpMetric
 * tagged getSessions, passing offset and limit as defined optional inputs.
 */
package app.remote.session

import app.graphql.GetActivePostpaySessionsQuery
import app.model2.Result
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx3.Rx3Apollo
import com.google.firebase.perf.metrics.HttpMetric
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import login.ApiResponseHandler

class SessionsQueryFunction(
  private val service: SessionRemoteDataSource,
  private val offset: Int,
  private val limit: Int,
) : (HttpMetric) -> Observable<Result> {
  override fun invoke(trace: HttpMetric): Observable<Result> {
    val client = service.secondary
    val query = GetActivePostpaySessionsQuery(
        Input.optional(offset),
        Input.optional(limit),
    )
    // The span begins when invoke runs, not when the returned Observable is subscribed.
    trace.start()
    trace.putAttribute("operationName", "getSessions")
    // Results are mapped on the io scheduler, and failures pass through the handler on the same
    // span.
    val mapper = ApiResponseHandler(trace, 7)
    val onError = ApiResponseHandler(trace, 6)
    // The Apollo call is subscribed on the io scheduler, and a failure stays in the stream for the
    // subscriber after the handler sees it.
    return Rx3Apollo.from(client.query(query)).map { mapper(it) as Result }.doOnError { onError(it) }.subscribeOn(Schedulers.io())
  }
}
