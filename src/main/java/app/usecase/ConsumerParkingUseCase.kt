/*
 * Reads the user's parking history from the secondary API's Apollo client. Each public method
 * hands its query to send, which opens a Firebase HTTP metric, maps the raw response through an
 * ApiResponseHandler and runs the paired handler on errors, all on the IO scheduler. The public
 * method then reshapes only a Success into presentation or receipt objects; any other Result
 * passes through unchanged.
 */
package app.usecase

import app.data.SecondaryApiHolder
import app.data.SessionRepository
import app.factory.UseCase
import app.graphql.GetOrderSummary
import app.graphql.GetUserTransactionByDateQuery
import app.graphql.GetUserTransactionQuery
import app.graphql.GetUserTransactionsSummaryQuery
import app.graphql.MyOrder
import app.graphql.OrderDetails
import app.graphql.Transaction2
import app.model2.Result
import app.model2.Success
import app.parking.DateFormatter
import app.util2.ApiConstants
import com.apollographql.apollo.rx3.Rx3Apollo
import com.google.firebase.perf.FirebasePerformance
import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionItemPresentation
import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsItemsPresentation
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import login.ApiResponseHandler
import parking.ParkingOrderReceipt

class ConsumerParkingUseCase(
    @JvmField val consumerRepository: SecondaryApiHolder,
    @JvmField val parkingRepository: SessionRepository
) : UseCase() {

    /**
     * The user's order counts by month between pastDate and currentDate ("yyyy-MM-dd"); a Success
     * carries one TransactionItemPresentation a month.
     */
    fun execute(currentDate: String, pastDate: String): Observable<Result> =
        send("getUserTransactionsSummary", 13) {
            // Arguments go current date first, then past date.
            Rx3Apollo.from(consumerRepository.client.apolloClient.query(GetUserTransactionsSummaryQuery(currentDate, pastDate)))
        }.map { result ->
            if (result !is Success) result
            else Success((result.data as List<*>).filterIsInstance<GetOrderSummary>().map { TransactionItemPresentation(it.month, it.year, it.count) })
        }

    /** The past orders between the two dates; a Success carries one TransactionsItemsPresentation an order. */
    fun getMyConsumerTransactions(startDate: String, endDate: String): Observable<Result> =
        send("getUserTransactionByDate", 19) {
            // The query is built with the end date ahead of the start date.
            Rx3Apollo.from(consumerRepository.client.apolloClient.query(GetUserTransactionByDateQuery(endDate, startDate)))
        }.map { result ->
            if (result !is Success) result
            else Success((result.data as List<*>).filterIsInstance<MyOrder>().map { it.toTransactionsItem() })
        }

    /** One order; a Success carries its ParkingOrderReceipt. */
    fun getOrder(id: String): Observable<Result> =
        send("getUserTransaction", 17) {
            Rx3Apollo.from(consumerRepository.client.apolloClient.query(GetUserTransactionQuery(id)))
        }.map { result ->
            if (result !is Success) result else Success((result.data as OrderDetails).toReceipt())
        }

    /** Traces the operation; the handler at [index] maps the response and the one before it closes the metric on a failure. */
    private fun send(operationName: String, index: Int, call: () -> Observable<*>): Observable<Result> {
        // The metric is keyed by the base URL plus the operation name, for example BASE_URL +
        // "getUserTransaction", always as POST.
        val metric = FirebasePerformance.getInstance().newHttpMetric(ApiConstants.BASE_URL + operationName, FirebasePerformance.HttpMethod.POST)
        // Timing starts when send runs, that is when the stream is built, not when it is
        // subscribed.
        metric.start()
        metric.putAttribute("operationName", operationName)
        val mapper = ApiResponseHandler(metric, index)
        val onError = ApiResponseHandler(metric, index - 1)
        // call() runs here, eagerly; the doOnError after map also sees failures thrown by the
        // mapper or by the cast to Result.
        return call()
            .map { mapper(it) as Result }
            .doOnError { onError(it) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Takes the location from the nested merchandise path, the total as text and the start time
     * reformatted as two-digit month, two-digit day and four-digit year separated by slashes.
     */
    private fun MyOrder.toTransactionsItem(): TransactionsItemsPresentation {
        val location = merchandise.merchandise.serviceMerchandise.subService.location
        return TransactionsItemsPresentation(
            location.locationName,
            location.addressLine1,
            transactionSummary.total.amount.toString(),
            DateFormatter.formatWith(DateFormatter.parseIsoDate(actualFrom), "MM/dd/yyyy"),
            id,
            receiptNumber
        )
    }

    /**
     * Builds the receipt with the end time ahead of the start time; only the total is turned into
     * text, while subtotal, fees and tax pass as their raw amounts.
     */
    private fun OrderDetails.toReceipt(): ParkingOrderReceipt {
        val location = merchandise.merchandise.serviceMerchandise.subService.location
        val summary = transactionSummary
        // The vehicle and the card are those of the order's first transaction.
        val transaction = summary.transactions.filterIsInstance<Transaction2>().firstOrNull()
        return ParkingOrderReceipt(
            id,
            DateFormatter.parseIsoDate(actualTo),
            DateFormatter.parseIsoDate(actualFrom),
            location.locationName,
            location.addressLine1,
            transaction?.vehicle?.licensePlate,
            summary.total.amount.toString(),
            transaction?.paymentMethodInfo?.maskedCardNumber,
            summary.subTotal.amount,
            summary.feeTotal.amount,
            summary.taxTotal.amount,
            receiptNumber
        )
    }
}
