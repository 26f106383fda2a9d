/*
 * Asks the remote client holder's Apollo client to pre-authorise a card for a merchandise item,
 * tracing the call as a preAuthPaymentMethod HTTP metric.
 */
package app.usecase

import app.data.RemoteClientHolder
import app.factory.UseCase
import app.graphql.PreAuthPaymentMethodMutation
import app.model2.Result
import app.payment.ResponseHandler
import app.util2.ApiConstants
import com.apollographql.apollo.rx3.Rx3Apollo
import com.google.firebase.perf.FirebasePerformance
import io.reactivex.rxjava3.core.Observable

class PaymentMethodStatusUseCase(@JvmField val paymentMethodRepository: RemoteClientHolder) :
    UseCase() {

    /** Sends preAuthPaymentMethod; a Success carries the status string of the card's pre-authorisation. */
    fun getPreAuthResponse(merchandiseId: String, cardId: String): Observable<Result> {
        // The metric starts at build time, before any subscription.
        val trace = FirebasePerformance.getInstance().newHttpMetric(ApiConstants.BASE_URL + "preAuthPaymentMethod", FirebasePerformance.HttpMethod.POST)
        trace.start()
        trace.putAttribute("operationName", "preAuthPaymentMethod")
        // ResponseHandler index 1 maps the response and index 0 runs on errors.
        val mapper = ResponseHandler(trace, 1)
        val onError = ResponseHandler(trace, 0)
        // No subscribeOn is applied here, so the caller chooses the subscribing scheduler.
        return Rx3Apollo.from(paymentMethodRepository.client.apolloClient.mutate(PreAuthPaymentMethodMutation(merchandiseId, cardId)))
            .map { mapper(it) as Result }
            .doOnError { onError(it) }
    }
}
