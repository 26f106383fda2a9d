/*
 * Runs one session GraphQL operation for a given id as an Rx Observable timed by a Firebase
 * HttpMetric. Kind 0 sends the addUserToSession mutation and any other kind sends the
 * getSessionByQR query, each tagging the span with its operation name.
 */
package app.remote.session

import app.graphql.AddUserToSessionMutation
import app.graphql.GetSessionByQrQuery
import app.model2.Result
import com.apollographql.apollo.rx3.Rx3Apollo
import com.google.firebase.perf.metrics.HttpMetric
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import login.ApiResponseHandler

class SessionTraceFunction(
  private val service: SessionRemoteDataSource,
  private val id: String,
  private val kind: Int,
) : (HttpMetric) -> Observable<Result> {
  override fun invoke(trace: HttpMetric): Observable<Result> {
    val client = service.secondary
    val answer = when (kind) {
      0 -> {
        // The span starts when invoke is called, before anything subscribes to the returned
        // Observable.
        trace.start()
        trace.putAttribute("operationName", "addUserToSession")
        Rx3Apollo.from(client.mutate(AddUserToSessionMutation(id)))
      }
      else -> {
        trace.start()
        trace.putAttribute("operationName", "getSessionByQR")
        Rx3Apollo.from(client.query(GetSessionByQrQuery(id)))
      }
    }
    // Results are mapped on the io scheduler, and both handlers report to the same span.
    val mapper = ApiResponseHandler(trace, if (kind == 0) 5 else 11)
    // Each kind has its own pair of ApiResponseHandler codes: 5 and 4 for the mutation, 11 and 10
    // for the query.
    val onError = ApiResponseHandler(trace, if (kind == 0) 4 else 10)
    // doOnError only observes the failure, so it still reaches the subscriber; the cast throws
    // ClassCastException if the mapper returns anything other than a Result.
    return answer.map { mapper(it) as Result }.doOnError { onError(it) }.subscribeOn(Schedulers.io())
  }
}
