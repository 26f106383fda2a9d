/*
 * Sends the ConfirmUserLogin mutation and exposes its outcome as an Observable of Result, timed
 * with the given HttpMetric. Without an API client it emits a single Failure and never starts the
 * trace.
 */
package login

import app.graphql.ConfirmUserLoginMutation
import app.model2.Failure
import app.model2.Result
import com.apollographql.apollo.rx3.Rx3Apollo
import com.google.firebase.perf.metrics.HttpMetric
import io.reactivex.rxjava3.core.Observable

class ConfirmUserLoginAction(
    private val session: String,
    private val verificationCode: String,
    private val userAreaCode: String,
    private val userPrimaryPhone: String,
    private val emailAddress: String,
    private val apiContext: LoginSession
) : (HttpMetric) -> Observable<Result> {
    override fun invoke(trace: HttpMetric): Observable<Result> {
        val gqlQuery = ConfirmUserLoginMutation(session, verificationCode, userAreaCode, userPrimaryPhone, emailAddress)
        val client = apiContext.apiClient
        val result: Observable<Result>
        if (client == null) {
            result = Observable.just(Failure(NullPointerException("apiClient is null")))
        } else {
            // The trace starts when invoke runs, not on subscription. Handler 2 turns the response
            // into UserSessionData, and handler 3 marks the trace on error, which doOnError
            // observes without stopping the error from reaching subscribers.
            trace.start()
            trace.putAttribute("operationName", "ConfirmUserLogin")
            val mapper = ApiResponseHandler(trace, 2)
            val onError = ApiResponseHandler(trace, 3)
            result = Rx3Apollo.from(client.mutate(gqlQuery))
                .map { mapper(it) as Result }
                .doOnError { onError(it) }
        }
        return result
    }
}
