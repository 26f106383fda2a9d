/*
 * Runs the add-user-to-session request as a suspending call and turns a successful reply into the
 * gated session presentation; any other result goes back unchanged.
 */
package app.data

import app.di2.gatedPresentation
import app.graphql.AddUserToSessionData
import app.model2.Result
import app.model2.Success
import app.remote.session.SessionTraceFunction
import app.util2.ApiConstants
import com.google.firebase.perf.FirebasePerformance

/** Adds the signed-in user to the session (transfer by QR); a success carries the session as shown. */
class AddUserToSessionLambda(
    private val parkingRepository: SessionRepository,
    private val sessionId: String,
    private val tag: Any?
) : suspend () -> Result {

    override suspend fun invoke(): Result {
        val trace = FirebasePerformance.getInstance()
            .newHttpMetric(ApiConstants.BASE_URL + "addUserToSession", FirebasePerformance.HttpMethod.POST)
        // Waits on the calling thread until the remote source's stream emits its first result.
        val result = SessionTraceFunction(parkingRepository.remote, sessionId, 0)(trace).blockingFirst()
        // A failure, or a success with no addUserToSession, is returned as it came.
        val session = ((result as? Success)?.data as AddUserToSessionData?)?.addUserToSession ?: return result
        return Success(gatedPresentation(session.id, session.structureName, session.locationName, session.entry, session.subServices))
    }
}
