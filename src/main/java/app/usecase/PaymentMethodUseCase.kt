package app.usecase

import app.data.RemoteClientHolder
import app.factory.UseCase
import app.model2.Result
import app.payment.PaymentMethodAction
import app.util2.ApiConstants
import com.google.firebase.perf.FirebasePerformance
import io.reactivex.rxjava3.core.Observable

/**
 * Holds the remote client holder; invoked with a card's id, it deletes that payment method.
 */
class PaymentMethodUseCase(
    @JvmField val paymentMethodRepository: RemoteClientHolder
) : UseCase() {

    operator fun invoke(paymentMethodId: String): Observable<Result> {
        val metric = FirebasePerformance.getInstance().newHttpMetric(ApiConstants.BASE_URL + "deletePaymentMethod", FirebasePerformance.HttpMethod.POST)
        return PaymentMethodAction(paymentMethodRepository, paymentMethodId, 1)(metric)
    }
}
