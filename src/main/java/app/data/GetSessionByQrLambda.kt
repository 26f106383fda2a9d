/*
 * Runs the look-up-by-QR request as a suspending call; a successful reply becomes a gated session
 * presentation, and any other result goes back unchanged.
 */
package app.data

import app.di2.gatedPresentation
import app.graphql.GetSessionByQrData
import app.model2.Result
import app.model2.Success
import app.remote.session.SessionTraceFunction
import app.util2.ApiConstants
import com.google.firebase.perf.FirebasePerformance

/** Looks the session up by its QR code; a success carries the session as shown. */
class GetSessionByQrLambda(
    private val parkingRepository: SessionRepository,
    private val qrCode: String,
    private val tag: Any?
) : suspend () -> Result {

    override suspend fun invoke(): Result {
        val trace = FirebasePerformance.getInstance()
            .newHttpMetric(ApiConstants.BASE_URL + "getSessionByQR", FirebasePerformance.HttpMethod.POST)
        // blockingFirst holds the calling thread until the remote stream emits once.
        val result = SessionTraceFunction(parkingRepository.remote, qrCode, 1)(trace).blockingFirst()
        // A success whose data has no getSessionByQr session is returned as is, like a failure.
        val session = ((result as? Success)?.data as GetSessionByQrData?)?.getSessionByQr ?: return result
        return Success(gatedPresentation(session.id, session.structureName, session.locationName, session.entry, session.subServices))
    }
}
