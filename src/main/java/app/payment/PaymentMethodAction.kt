/*
 * Runs one of two GraphQL payment-method mutations through Apollo as an RxJava Observable and
 * times it with a Firebase HttpMetric. index 0 makes the method primary, and any other value
 * deletes it. Each branch starts the trace and tags it with the operation name. It then sends the
 * response through a mapping ApiResponseHandler and any error through a second one, and both
 * handlers share the same trace.
 */
package app.payment

import app.data.RemoteClientHolder
import app.graphql.DeletePaymentMethodMutation
import app.graphql.SetPrimaryPaymentMethodMutation
import app.model2.Result
import com.apollographql.apollo.rx3.Rx3Apollo
import com.google.firebase.perf.metrics.HttpMetric
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import login.ApiResponseHandler

public class PaymentMethodAction(
  public val service: RemoteClientHolder,
  public val paymentMethodId: String,
  public val index: Int,
) : Function1<HttpMetric, Observable<Result>> {
  public override fun invoke(trace: HttpMetric): Observable<Result> = action(trace)

  public fun action(trace: HttpMetric): Observable<Result> {
    val paymentClient = service.client.apolloClient
    // Only 0 is special: 1, -1 or any other index runs the delete mutation.
    when (index) {
      0 -> {
        val mutation = SetPrimaryPaymentMethodMutation(paymentMethodId)

        trace.start()
        trace.putAttribute("operationName", "changePrimaryPaymentMethod")
        val result = Rx3Apollo.from(paymentClient.mutate(mutation))
        val mapper = ApiResponseHandler(trace, 25)
        val onError = ApiResponseHandler(trace, 24)

        // observeOn moves the mapping and the error callback onto the io scheduler. doOnError only
        // watches the error, so the subscriber still receives it.
        return result.observeOn(Schedulers.io()).map { mapper(it) as Result }.doOnError { onError(it) }
      }
      else -> {
        val mutation = DeletePaymentMethodMutation(paymentMethodId)

        trace.start()
        trace.putAttribute("operationName", "deletePaymentMethod")
        val result = Rx3Apollo.from(paymentClient.mutate(mutation))
        val mapper = ApiResponseHandler(trace, 27)
        val onError = ApiResponseHandler(trace, 26)

        return result.observeOn(Schedulers.io()).map { mapper(it) as Result }.doOnError { onError(it) }
      }
    }
  }
}
