/*
 * Deletes one of the user's vehicles by id through a deleteVehicleForUser mutation on the primary
 * API's Apollo client, traced by a Firebase HTTP metric and subscribed on the IO scheduler.
 */
package app.usecase

import app.data.PrimaryApiHolder
import app.factory.UseCase
import app.graphql.DeleteVehicleMutation
import app.model2.Result
import app.payment.ResponseHandler
import app.util2.ApiConstants
import com.apollographql.apollo.rx3.Rx3Apollo
import com.google.firebase.perf.FirebasePerformance
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Exposes the primary API holder; deletes the user's vehicles.
 */
class VehicleDataUseCase(@JvmField val vehicleRepository: PrimaryApiHolder) :
    UseCase() {

    /** A Success carries the user's vehicles left after the deletion. */
    fun deleteVehicleForUser(id: String): Observable<Result> {
        val trace = FirebasePerformance.getInstance().newHttpMetric(ApiConstants.BASE_URL + "deleteVehicleForUser", FirebasePerformance.HttpMethod.POST)
        // Timing begins when the stream is built.
        trace.start()
        trace.putAttribute("operationName", "deleteVehicleForUser")
        // ResponseHandler index 17 maps the response into a Result; index 16 runs on any error,
        // including one from that mapping.
        val mapper = ResponseHandler(trace, 17)
        val onError = ResponseHandler(trace, 16)
        return Rx3Apollo.from(vehicleRepository.client.apolloClient.mutate(DeleteVehicleMutation(id)))
            .map { mapper(it) as Result }
            .doOnError { onError(it) }
            .subscribeOn(Schedulers.io())
    }
}
