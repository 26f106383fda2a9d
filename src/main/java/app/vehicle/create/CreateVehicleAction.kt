/*
 * Callable that, given an HTTP trace, builds the add-vehicle mutation from its stored user and
 * vehicle fields, starts and tags the trace, and returns the Apollo mutation as an Observable
 * whose results and errors both report to that trace.
 */
package app.vehicle.create

import app.data.PrimaryApiHolder
import app.graphql.AddVehicleMutation
import app.model2.Result
import app.payment.ResponseHandler
import com.apollographql.apollo.rx3.Rx3Apollo
import com.google.firebase.perf.metrics.HttpMetric
import io.reactivex.rxjava3.core.Observable

internal class CreateVehicleAction(
    val provider: PrimaryApiHolder,
    val userId: String,
    val type: String,
    val make: String,
    val model: String
) : (HttpMetric) -> Observable<Result> {
    override operator fun invoke(trace: HttpMetric): Observable<Result> {
        val client = provider.client.apolloClient
        val mutation = AddVehicleMutation(userId, type, make, model)
        trace.start()
        trace.putAttribute("operationName", "createVehicleForUser")
        // Both the answer and the failure handlers report to the same trace begun above.
        val onAnswer = ResponseHandler(trace, 15)
        val onFailure = ResponseHandler(trace, 14)
        // The trace starts when invoke runs, not on subscription; a failed cast inside map also
        // reaches doOnError.
        return Rx3Apollo.from(client.mutate(mutation)).map { onAnswer(it) as Result }.doOnError { onFailure(it) }
    }
}
