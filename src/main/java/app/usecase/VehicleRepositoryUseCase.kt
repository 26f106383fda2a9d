package app.usecase

import app.data.PrimaryApiHolder
import app.factory.UseCase
import app.model2.Result
import app.network.queries.ResultMapper
import app.util2.ApiConstants
import app.vehicle.create.CreateVehicleAction
import com.google.firebase.perf.FirebasePerformance
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Holds the primary API holder; invoked with the params, it creates the vehicle for the user.
 */
class VehicleRepositoryUseCase(
    @JvmField val vehicleRepository: PrimaryApiHolder
) : UseCase() {

    /** A Success carries the created vehicle whose plate is the one asked for. */
    operator fun invoke(params: AddVehicleParams): Observable<Result> {
        val metric = FirebasePerformance.getInstance().newHttpMetric(ApiConstants.BASE_URL + "createVehicleForUser", FirebasePerformance.HttpMethod.POST)
        val mapper = ResultMapper(params.licensePlate, 1)
        return CreateVehicleAction(vehicleRepository, params.nickname, "CAR", params.province, params.licensePlate)(metric)
            .map { mapper(it) as Result }
            .subscribeOn(Schedulers.io())
    }
}
