/*
 * Builds a GetSessionByQrLambda for the QR code, with null as its third argument, and collects its
 * LambdaFlow on the shared dispatcher to return the outcome.
 */
package app.di2

import app.data.GetSessionByQrLambda
import app.data.SessionRepository
import app.dispatch.DispatcherHolder
import app.flow.LambdaFlow

class ParkingLoader(
    private val parkingRepository: SessionRepository
) {

    suspend fun fetchParking(qrCode: String): GetSessionOutcome {

        val lambda = GetSessionByQrLambda(
            parkingRepository,
            qrCode,
            null
        )

        val flow = LambdaFlow(lambda)

        return flow.collectOn(
            DispatcherHolder.dispatcher
        )
    }
}
