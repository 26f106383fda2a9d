/*
 * Changes the consumer's email through an updateConsumerUser mutation on the secondary API's
 * Apollo client, traced by a Firebase HTTP metric and run on the IO scheduler.
 */
package app.usecase

import app.data.SecondaryApiHolder
import app.factory.UseCase
import app.graphql.UpdateEmailMutation
import app.model2.ContactInformation
import app.model2.Result
import app.util2.ApiConstants
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx3.Rx3Apollo
import com.google.firebase.perf.FirebasePerformance
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import login.ApiResponseHandler

/**
 * Exposes the secondary API holder; sends the consumer's contact changes.
 */
class ConsumerUseCase(@JvmField val consumerRepository: SecondaryApiHolder) :
    UseCase() {

    /** A Success carries true when the backend took the new email. */
    fun editConsumerEmail(contactInformation: ContactInformation): Observable<Result> {
        // The metric starts here, when the stream is built, not when it is subscribed.
        val trace = FirebasePerformance.getInstance().newHttpMetric(ApiConstants.BASE_URL + "updateConsumerUser", FirebasePerformance.HttpMethod.POST)
        trace.start()
        trace.putAttribute("operationName", "updateConsumerUser")
        // Index 21 maps the mutation's response into a Result and index 20 runs on errors,
        // including those thrown by that mapping.
        val mapper = ApiResponseHandler(trace, 21)
        val onError = ApiResponseHandler(trace, 20)
        return Rx3Apollo.from(consumerRepository.client.apolloClient.mutate(UpdateEmailMutation(Input.optional(contactInformation))))
            .map { mapper(it) as Result }
            .doOnError { onError(it) }
            .subscribeOn(Schedulers.io())
    }
}
