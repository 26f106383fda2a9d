package app.network

import app.graphql.GetSalesChannelMerchandiseDetailsQuery
import app.graphql.GetSalesChannelMerchandiseListQuery
import app.graphql.PurchaseMerchandiseQuoteMutation
import app.graphql.RequestMerchandiseEstimatedQuoteMutation
import app.graphql.RequestMerchandiseQuoteExtensionMutation
import app.graphql.RequestMerchandiseQuoteMutation
import app.model2.Result
import app.parking.HeaderProvider
import app.payment.ResponseHandler
import app.remote.session.SessionClient
import app.util2.ApiConstants
import com.apollographql.apollo.rx3.Rx3Apollo
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.HttpMetric
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The merchandise service: sends the lot, quote and purchase operations, each traced by its own
 * HTTP metric; token and headers are read once, when it is built.
 */
class ServiceFactory(appSession: HeaderProvider) {
    val client = SessionClient(appSession.getToken(), appSession.buildHeaders()).apolloClient

    /** Runs the request with a new metric named after the operation. */
    fun performNetworkTrace(name: String, request: (HttpMetric) -> Observable<Result>): Observable<Result> =
        request(FirebasePerformance.getInstance().newHttpMetric(ApiConstants.BASE_URL + name, FirebasePerformance.HttpMethod.POST))

    fun getSalesChannelMerchandiseDetails(id: String, metric: HttpMetric) =
        send(Rx3Apollo.from(client.query(GetSalesChannelMerchandiseDetailsQuery(id))), metric, "getSalesChannelMerchandiseDetails", 7)

    fun getSalesChannelMerchandiseList(radius: Double, longitude: Double, latitude: Double, metric: HttpMetric) =
        send(Rx3Apollo.from(client.query(GetSalesChannelMerchandiseListQuery(radius, longitude, latitude))), metric, "getSalesChannelMerchandiseList", 9)

    fun createMerchandiseQuote(requestedEnd: String, requestedStart: String, serviceMerchandiseID: String, metric: HttpMetric) =
        send(Rx3Apollo.from(client.mutate(RequestMerchandiseQuoteMutation(serviceMerchandiseID, requestedStart, requestedEnd))), metric, "createMerchandiseQuote", 5)

    fun createExtensionQuote(requestEnd: String, orderId: String, metric: HttpMetric) =
        send(Rx3Apollo.from(client.mutate(RequestMerchandiseQuoteExtensionMutation(requestEnd, orderId))), metric, "createExtensionQuoteRequest", 3)

    fun createMerchandiseEstimatedQuote(requestedEnd: String, requestedStart: String, serviceMerchandiseID: String, metric: HttpMetric) =
        send(Rx3Apollo.from(client.mutate(RequestMerchandiseEstimatedQuoteMutation(requestedEnd, requestedStart, serviceMerchandiseID))), metric, "createMerchandiseEstimatedQuote", 13)

    fun purchaseMerchandiseQuote(vehicleId: String?, paymentMethodId: String?, quoteId: String, metric: HttpMetric) =
        send(Rx3Apollo.from(client.mutate(PurchaseMerchandiseQuoteMutation(vehicleId ?: "", paymentMethodId ?: "", quoteId))), metric, "purchaseMerchandiseQuote", 11)

    /**
     * ResponseHandler maps the answer with the odd index and closes the metric on a failure with the even one before it.
     * Sent on the io scheduler; the answer reaches the caller on the main thread, after the call has returned.
     */
    private fun send(call: Observable<out com.apollographql.apollo.api.Response<*>>, metric: HttpMetric, name: String, index: Int): Observable<Result> {
        metric.start()
        metric.putAttribute("operationName", name)
        val mapper = ResponseHandler(metric, index)
        val onError = ResponseHandler(metric, index - 1)
        return call.map { mapper(it) as Result }.doOnError { onError(it) }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
