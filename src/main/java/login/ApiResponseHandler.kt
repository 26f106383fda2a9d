/*
 * Turns the outcome of an Apollo GraphQL call into the app's Result and closes the Firebase HTTP
 * trace. Each instance is a function object whose index fixes its role: listed indices make it an
 * error callback that marks the trace, and every other index makes it a response mapper. The
 * mapper builds a failure through ErrorParser when the response carries GraphQL errors, or a
 * Success holding data pulled out by convert. Callers create one mapper and one error handler per
 * request over the same HttpMetric.
 */
package login

import common.TraceUtils
import errors.ErrorParser
import app.graphql.ChangePrimaryPaymentMethodData
import app.graphql.ConfirmPasswordlessLoginData
import app.graphql.ConsumerUserDataData
import app.graphql.ConsumerUserUpdate
import app.graphql.DeletePaymentMethodData
import app.graphql.GetActivePostpaySessionsData
import app.graphql.GetExactHashData
import app.graphql.GetOrderData
import app.graphql.MyOrdersData
import app.graphql.MyOrdersData2
import app.graphql.OrderSummaryData
import app.graphql.PasswordlessLoginData
import app.graphql.UpdateOrderData as UpdateOrderResponseData
import app.model2.Consumer as ConsumerData
import app.model2.Result
import app.model2.Success
import app.model2.UpdateOrderData
import app.model2.UserSessionData
import com.apollographql.apollo.api.Response
import com.google.firebase.perf.metrics.HttpMetric
import util.NumberUtils

class ApiResponseHandler(
    private val trace: HttpMetric,
    private val index: Int
) : (Any?) -> Any? {
    /**
     * The error path returns Unit so the call still yields a value; every other index assumes the
     * value is an Apollo Response.
     */
    override fun invoke(value: Any?): Any? = when (index) {
        // These indices are error callbacks; all others map a response
        1, 3, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> {
            onError(value as Throwable?)
            Unit
        }
        else -> handle(value as Response<*>)
    }

    private fun onError(e: Throwable?) {
        TraceUtils.onError(trace)
        // A missing throwable is not expected here
        e!!
    }

    private fun handle(response: Response<*>): Result {
        val result: Result = if (response.hasErrors()) {
            // Error handling - parse error from response
            val status = ErrorParser.parse(response)
            NumberUtils.failure(trace, status.statusCode, status)
        } else {
            trace.setHttpResponseCode(200)
            val data = convert(response.data)
            Success(data)
        }
        // Stop runs after either branch, so a response with errors and a successful one both close
        // the trace.
        trace.stop()
        return result
    }

    private fun convert(data: Any?): Any? = when (index) {
        // Index 0 extracts the passwordless login session, and orEmpty gives an empty value when
        // the data, the login field or the session is null.
        0 -> (data as PasswordlessLoginData?)?.passwordlessConsumerUserLogin?.session.orEmpty()
        2 -> UserSessionData(data as ConfirmPasswordlessLoginData?)
        5 -> data
        7 -> (data as GetActivePostpaySessionsData?)?.activePostpaySessions
        9 -> (data as MyOrdersData2?)?.myOrders
        11 -> data
        13 -> (data as OrderSummaryData?)?.orderSummary
        15 -> ConsumerData(data as ConsumerUserDataData?)
        17 -> (data as GetOrderData?)?.getOrder
        19 -> (data as MyOrdersData?)?.myOrders
        21 -> (data as ConsumerUserUpdate?)?.updateConsumerUser
        23 -> UpdateOrderData(data as UpdateOrderResponseData?)
        25 -> (data as ChangePrimaryPaymentMethodData?)?.changePrimaryPaymentMethod
        27 -> (data as DeletePaymentMethodData?)?.deletePaymentMethod
        else -> (data as GetExactHashData?)?.exactHash
    }
}
