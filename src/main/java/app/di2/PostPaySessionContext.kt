/*
 * Fetches one page of post-pay sessions and turns each into a gated presentation. The flow builds
 * a Firebase HTTP metric, lets SessionsQueryFunction run the request under it, and blocks for the
 * first result; a non-Success result is emitted unchanged. gatedPresentation does the per-session
 * mapping and defaults missing lot data rather than failing.
 */
package app.di2

import app.data.SessionRepository
import app.graphql.Content
import app.graphql.GetSessions
import app.graphql.SubService4
import app.model2.Result
import app.model2.Success
import app.remote.session.SessionsQueryFunction
import app.util2.ApiConstants
import com.google.firebase.perf.FirebasePerformance
import com.velrano.model.MyParkingGatedPresentation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import parking.GatedStatus
import parking.LotAddress
import parking.MobileParkingConfig
import parking.LotStructure

/**
 * The active sessions at gated (post-pay) lots, one page of them from the backend, each as a
 * MyParkingGatedPresentation.
 */
class PostPaySessionContext(val parkingRepository: SessionRepository) {

    operator fun invoke(page: Int, size: Int): Flow<Result> = flow {
        val trace = FirebasePerformance.getInstance()
            .newHttpMetric(ApiConstants.BASE_URL + "getSessions", FirebasePerformance.HttpMethod.POST)
        val result = SessionsQueryFunction(parkingRepository.remote, page, size)(trace).blockingFirst()
        if (result !is Success) {
            emit(result)
            return@flow
        }
        // Null data or null content gives Success with an empty list, not an error.
        emit(Success((result.data as GetSessions?)?.content.orEmpty().map { toPresentation(it as Content) }))
    }
    /**
     * Passing null as the structure name makes the lot name come from the first sub-service's
     * structure.
     */
    private fun toPresentation(session: Content) =
        gatedPresentation(session.id, null, session.locationName, session.entry, session.subServices)
}

/**
 * One gated session as the app shows it; its lot is the session's first sub-service (name,
 * address, position, first sales-channel merchandise).
 */
fun gatedPresentation(id: String?, structureName: String?, locationName: String?, entry: String?, subServices: List<Any?>?): MyParkingGatedPresentation {
    // A null or empty list leaves subService null, giving an empty lot name and an empty address
    // at 0.0, 0.0; a non-null first element of another type throws ClassCastException.
    val subService = subServices?.firstOrNull() as SubService4?
    val location = subService?.location
    val name = structureName ?: subService?.structure?.structureName.orEmpty()
    return MyParkingGatedPresentation(
        id, name, locationName.orEmpty(), GatedStatus.ACTIVE, entry.orEmpty(), subService?.subServiceId,
        subService?.salesChannelMerchandises?.firstOrNull() as String?,
        subService?.mobileParkingConfiguration?.let { MobileParkingConfig(null, null, null, it.gated) },
        LotAddress(location?.addressLine1.orEmpty(), null, location?.latitude ?: 0.0, location?.longitude ?: 0.0, LotStructure(name))
    )
}
