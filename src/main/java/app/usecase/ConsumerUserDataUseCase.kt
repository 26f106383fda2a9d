package app.usecase

import app.api.ConsumerApiCall
import app.data.SecondaryApiHolder
import app.factory.UseCase
import app.scheduling.SchedulerProvider
import app.stream.StreamOperator
import app.util2.ApiConstants
import com.google.firebase.perf.FirebasePerformance

class ConsumerUserDataUseCase(@JvmField val consumerRepository: SecondaryApiHolder) : UseCase() {

    /**
     * Builds a traced consumerUserData GET and returns it as a stream.
     */
    fun getConsumerUserData(): StreamOperator {
        val apiService = consumerRepository.apiService
        val apiCall = ConsumerApiCall(apiService, 1)
        // the request is traced as an HTTP metric
        val metric = FirebasePerformance.getInstance().newHttpMetric(ApiConstants.BASE_URL + "consumerUserData", "GET")
        // subscribeOn moves the request onto the io scheduler, not the subscriber's thread.
        return apiCall.invoke(metric).subscribeOn(SchedulerProvider.io)
    }
}
