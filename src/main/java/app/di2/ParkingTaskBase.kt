/*
 * Sends the updateSessionVehicle GraphQL mutation through the repository's secondary Apollo client
 * as an RxJava Observable. Each call is timed with a Firebase Performance HTTP metric.
 * ApiResponseHandler, given the trace and a code, turns responses into a Result and handles
 * errors. The work runs on the io scheduler and results arrive on the main thread.
 */
package app.di2

import app.data.SessionRepository
import app.factory.TaskBase
import app.graphql.UpdateSessionVehicleMutation
import app.model2.Result
import app.util2.ApiConstants
import com.apollographql.apollo.rx3.Rx3Apollo
import com.google.firebase.perf.FirebasePerformance
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import login.ApiResponseHandler

class ParkingTaskBase(
    private val parkingRepository: SessionRepository
) : TaskBase() {

    /** Puts the vehicle on the order (updateSessionVehicle); a success carries the order's new vehicle. */
    fun updateOrder(orderId: String, vehicleId: String): Observable<Result> {
        val trace = FirebasePerformance.getInstance()
            .newHttpMetric(ApiConstants.BASE_URL + "updateSessionVehicle", FirebasePerformance.HttpMethod.POST)
        // The trace starts when updateOrder is called, not on subscribe.
        trace.start()
        val client = parkingRepository.remote.secondary
        // doOnError still passes the error on to the subscriber.
        return Rx3Apollo.from(client.mutate(UpdateSessionVehicleMutation(orderId, vehicleId)))
            .map { ApiResponseHandler(trace, 23)(it) as Result }
            .doOnError { ApiResponseHandler(trace, 22)(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
