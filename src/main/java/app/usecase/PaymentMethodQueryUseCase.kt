package app.usecase

import app.data.RemoteClientHolder
import app.factory.UseCase
import app.graphql.GetExactHashQuery
import app.model2.Result
import app.util2.ApiConstants
import com.apollographql.apollo.rx3.Rx3Apollo
import com.google.firebase.perf.FirebasePerformance
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import login.ApiResponseHandler

class PaymentMethodQueryUseCase(@JvmField val paymentMethodRepository: RemoteClientHolder) :
    UseCase() {

    /** A Success carries the card form's exact hash (login, sequence, timestamp, hash). */
    operator fun invoke(): Observable<Result> {
        val metric = FirebasePerformance.getInstance().newHttpMetric(ApiConstants.BASE_URL + "GetExactHash", FirebasePerformance.HttpMethod.GET)
        metric.start()
        metric.putAttribute("operationName", "GetExactHash")
        // Index 29 falls through to the exact hash; 28 closes the metric on a failure.
        val mapper = ApiResponseHandler(metric, 29)
        val onError = ApiResponseHandler(metric, 28)
        return Rx3Apollo.from(paymentMethodRepository.client.apolloClient.query(GetExactHashQuery()))
            .map { mapper(it) as Result }
            .doOnError { onError(it) }
            .subscribeOn(Schedulers.io())
    }
}
