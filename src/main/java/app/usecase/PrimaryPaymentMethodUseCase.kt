/*
 * Makes a card the primary payment method: a request value carrying the payment id is passed to
 * PaymentMethodAction, which receives a Firebase metric for changePrimaryPaymentMethod and returns
 * the Observable of Result.
 */
package app.usecase

import app.data.RemoteClientHolder
import app.factory.UseCase
import app.model2.Result
import app.payment.PaymentMethodAction
import app.request.PrimaryPaymentMethodRequestValues
import app.util2.ApiConstants
import com.google.firebase.perf.FirebasePerformance
import io.reactivex.rxjava3.core.Observable

class PrimaryPaymentMethodUseCase(@JvmField val paymentMethodRepository: RemoteClientHolder) :
    UseCase() {

    companion object {

        @JvmStatic
        fun ofPaymentId(paymentId: String): PrimaryPaymentMethodRequestValues {
            return PrimaryPaymentMethodRequestValues(
                paymentId
            )
        }
    }

    operator fun invoke(requestValues: PrimaryPaymentMethodRequestValues?): Observable<Result> =
        changePrimaryPaymentMethod(requestValues)

    fun changePrimaryPaymentMethod(requestValues: PrimaryPaymentMethodRequestValues?): Observable<Result> {
        // A null requestValues throws NullPointerException here, before any metric or call is
        // made.
        val paymentMethodId = requestValues!!.paymentId as String
        // The metric, created next and not started here, is handed to this action only on invoke.
        val apiCall = PaymentMethodAction(paymentMethodRepository, paymentMethodId, 0)
        // the request is traced as an HTTP metric
        val metric = FirebasePerformance.getInstance().newHttpMetric(ApiConstants.BASE_URL + "changePrimaryPaymentMethod", "POST")
        // Subscribers see the response already mapped to a Result.
        return apiCall.invoke(metric)
    }
}
