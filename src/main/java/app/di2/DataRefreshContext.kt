/*
 * Refreshes the active prepaid sessions for a date range and mirrors them locally. Collecting the
 * flow times the GraphQL call with a Firebase HTTP metric, blocks for the first Apollo response
 * and hands it to ApiResponseHandler; a non-Success result is emitted as is and the store is left
 * untouched. On Success the orders are mapped, the stored presentations are replaced in one Room
 * transaction, and the same list is emitted.
 */
package app.di2

import app.data.SessionRepository
import app.graphql.GetActiveSessionsQuery
import app.graphql.MyOrder
import app.model2.Result
import app.model2.Success
import app.parking.DateFormatter
import app.parking5.ClearPresentationsAction
import app.parking5.SavePresentationsAction
import app.util2.ApiConstants
import com.apollographql.apollo.rx3.Rx3Apollo
import com.google.firebase.perf.FirebasePerformance
import com.velrano.model.MyParkingPresentation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import login.ApiResponseHandler
import parking.ParkingCharges

/**
 * The active prepaid sessions: asks the backend for the active orders between the two dates, maps
 * each to a MyParkingPresentation and replaces the sessions kept in Room with them.
 */
class DataRefreshContext(val parkingRepository: SessionRepository) {

    /**
     * End date comes before start date, matching GetActiveSessionsQuery's arguments; nothing runs
     * until collection, and each collection repeats the request.
     */
    operator fun invoke(endDate: String, startDate: String): Flow<Result> = flow {
        val trace = FirebasePerformance.getInstance()
            .newHttpMetric(ApiConstants.BASE_URL + "getActiveSessions", FirebasePerformance.HttpMethod.POST)
        trace.start()
        val client = parkingRepository.remote.secondary
        // blockingFirst blocks whichever thread runs the flow until the response arrives.
        val response = Rx3Apollo.from(client.query(GetActiveSessionsQuery(endDate, startDate))).blockingFirst()
        val result = ApiResponseHandler(trace, 9)(response) as Result
        if (result !is Success) {
            emit(result)
            return@flow
        }
        val sessions = (result.data as List<*>).map { toPresentation(it as MyOrder) }
        val database = parkingRepository.database
        // One transaction keeps readers from seeing the cleared table before the save, and an
        // exception in either step rolls back both.
        database.runInTransaction {
            ClearPresentationsAction(database.parkingLocalSource).run()
            SavePresentationsAction(database.parkingLocalSource, sessions).run()
        }
        emit(Success(sessions))
    }

    private fun toPresentation(order: MyOrder): MyParkingPresentation {
        val from = DateFormatter.parseIsoDate(order.actualFrom)
        val to = DateFormatter.parseIsoDate(order.actualTo)
        val subService = order.merchandise.merchandise.serviceMerchandise.subService
        val summary = order.transactionSummary
        val transaction = summary.transactions.firstOrNull { it != null }
        // Time left is clamped at zero: an order that ended five minutes ago gives 0, not -300000
        // ms. A null structure name falls back to the merchandise description.
        return MyParkingPresentation(
            order.id, to, from, order.actualTo,
            maxOf(0L, to.time - System.currentTimeMillis()),
            subService.structure.structureName ?: order.merchandise.merchandise.description,
            subService.location.addressLine1, order.merchandise.id,
            subService.location.latitude, subService.location.longitude,
            transaction?.vehicle?.id, transaction?.vehicle?.licensePlate,
            transaction?.paymentMethodInfo?.maskedCardNumber, transaction?.paymentMethodInfo?.id,
            summary.total.amount,
            ParkingCharges(summary.subTotal.amount, summary.feeTotal.amount, summary.taxTotal.amount, summary.total.amount),
            order.receiptNumber
        )
    }
}
