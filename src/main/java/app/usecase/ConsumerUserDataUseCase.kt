package app.usecase

import app.data.SecondaryApiHolder
import app.factory.UseCase
import app.graphql.GetUserAccountDetailsQuery
import app.model2.Result
import app.util2.ApiConstants
import com.apollographql.apollo.rx3.Rx3Apollo
import com.google.firebase.perf.FirebasePerformance
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import login.ApiResponseHandler

class ConsumerUserDataUseCase(@JvmField val consumerRepository: SecondaryApiHolder) : UseCase() {

    /**
     * Builds a traced consumerUserData query and returns it as a stream; a Success carries the
     * Consumer with its vehicles and cards.
     */
    fun getConsumerUserData(): Observable<Result> {
        val client = consumerRepository.client.apolloClient
        // the request is traced as an HTTP metric
        val metric = FirebasePerformance.getInstance().newHttpMetric(ApiConstants.BASE_URL + "consumerUserData", "GET")
        metric.start()
        metric.putAttribute("operationName", "consumerUserData")
        // Index 15 maps the data to a Consumer and index 14 closes the metric on a failure.
        val mapper = ApiResponseHandler(metric, 15)
        val onError = ApiResponseHandler(metric, 14)
        // subscribeOn moves the request onto the io scheduler, not the subscriber's thread.
        return Rx3Apollo.from(client.query(GetUserAccountDetailsQuery()))
            .map { mapper(it) as Result }
            .doOnError { onError(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
