/*
 * Wraps an AddUserToSessionLambda for the session id, with null as its third argument, in a
 * LambdaFlow and collects it on the shared dispatcher, returning the outcome.
 */
package app.di2

import app.data.AddUserToSessionLambda
import app.data.SessionRepository
import app.dispatch.DispatcherHolder
import app.flow.LambdaFlow

class ParkingLoadUseCase(
    private val parkingRepository: SessionRepository
) {

    suspend fun loadParking(sessionId: String): AddUserToSessionOutcome {

        val lambda = AddUserToSessionLambda(
            parkingRepository,
            sessionId,
            null
        )

        val flow = LambdaFlow(lambda)

        return flow.collectOn(
            DispatcherHolder.dispatcher
        )
    }
}
