package app.usecase

import app.data.FunctionConsumer
import app.data.RemoteClientHolder
import app.data.ResponseAdapters
import app.data.ResultMapper
import app.data.SilentErrorHandlerFour
import app.factory.UseCase
import app.payment.PaymentMethodAction
import app.request.PrimaryPaymentMethodRequestValues
import app.stream.LifecycleStream
import app.stream.StreamOperator
import app.util2.ApiConstants
import app.viewmodel.FunctionDefaults
import com.google.firebase.perf.FirebasePerformance

class PrimaryPaymentMethodUseCase(@JvmField val paymentMethodRepository: RemoteClientHolder) :
    UseCase() {

    companion object {

        /**
         * Builds the request values that changePrimaryPaymentMethod expects.
         */
        @JvmStatic
        fun ofPaymentId(paymentId: String): PrimaryPaymentMethodRequestValues {
            return PrimaryPaymentMethodRequestValues(
                paymentId
            )
        }
    }

    fun changePrimaryPaymentMethod(requestValues: PrimaryPaymentMethodRequestValues?): StreamOperator {
        // A null requestValues throws here, and a paymentId that is not a String fails the cast.
        val paymentMethodId = requestValues!!.paymentId as String
        val apiService = paymentMethodRepository.apiService
        val apiCall = PaymentMethodAction(apiService, paymentMethodId, 0)
        // the request is traced as an HTTP metric
        val metric = FirebasePerformance.getInstance().newHttpMetric(ApiConstants.BASE_URL + "changePrimaryPaymentMethod", "POST")
        val response = apiCall.invoke(metric)
        // onChangePrimarySubscribe is attached as the subscribe hook.
        val onSubscribe = FunctionConsumer(7, SilentErrorHandlerFour.onChangePrimarySubscribe)
        // The second action passed is the empty default, so it adds no behaviour.
        val withSubscribeHook = LifecycleStream(response, onSubscribe, FunctionDefaults.emptyAction)
        val resultMapper = ResultMapper(5, ResponseAdapters.changePrimaryResult)
        // Subscribers see the response only after changePrimaryResult has mapped it.
        return StreamOperator(withSubscribeHook, resultMapper, 2)
    }
}
