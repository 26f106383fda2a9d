/*
 * Holds the profile screen's consumer and publishes its email and formatted phone number through
 * LiveData. On creation it uses the consumer kept in LocalStore if there is one; otherwise it
 * requests the consumer through the use case. loadConsumer can be called again at any time to
 * refresh. Each successful result replaces consumer and republishes both values. Server errors go
 * to handleServerErrors, while failures and stream errors are only printed. transactionsLoading
 * holds a View visibility constant that shows whether a request is running.
 */
package com.velrano.reefmobile.presentation.account.profile

import android.telephony.PhoneNumberUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.velrano.reefmobile.presentation.account.email.ConsumerPresentation
import com.velrano.reefmobile.presentation.base.BaseViewModel
import java.util.Locale
import app.model2.Consumer as ConsumerData
import app.model2.Failure
import app.model2.ServerError
import app.model2.Success
import app.store.LocalStore
import app.usecase.ConsumerUserDataUseCase

class ProfileViewModel(
    localStore: LocalStore,
    private val getConsumer: ConsumerUserDataUseCase
) : BaseViewModel<Void>() {
    val emailLive = MutableLiveData<String?>()
    val phoneLive = MutableLiveData<String?>()
    /**
     * This stays null until the local store or a successful request supplies a consumer; the
     * fragment's taps check it before navigating.
     */
    var consumer: ConsumerPresentation? = null
    /**
     * The value starts at GONE, so no loading indicator shows before the first request.
     */
    val transactionsLoading = MutableLiveData<Int>().apply { setValue(View.GONE) }

    init {
        // Use the locally stored consumer if there is one, otherwise fetch it
        localStore.getConsumer()?.let { consumerData ->
            consumer = ConsumerPresentation(consumerData.consumerPhone ?: "", consumerData.consumerEmail ?: "")
            bindConsumer()
        } ?: loadConsumer()
    }


    private fun bindConsumer() {
        emailLive.postValue(consumer?.email)
        // The number is formatted for the device locale's country; for example, "2125551234" with
        // country "US" becomes "(212) 555-1234". If the number cannot be formatted, the result is
        // null.
        phoneLive.postValue(PhoneNumberUtils.formatNumber(consumer?.phoneNumber, Locale.getDefault().country))
    }
    fun loadConsumer() {
        // The indicator switches to VISIBLE when the subscription starts and back to GONE when the
        // request finishes or is disposed.
        val request = getConsumer.getConsumerUserData()
            .doOnSubscribe { transactionsLoading.setValue(View.VISIBLE) }
            .doFinally { transactionsLoading.postValue(View.GONE) }
        // The subscription is added to disposables so it is kept with the view model's other
        // subscriptions.
        disposables.add(request.subscribe(
            { result ->
                when (result) {
                    is Success -> {
                        // The result data is cast to ConsumerData; data of any other type throws
                        // ClassCastException here.
                        val consumerData = result.data as ConsumerData
                        consumer = ConsumerPresentation(consumerData.consumerPhone ?: "", consumerData.consumerEmail ?: "")
                        bindConsumer()
                    }
                    is ServerError -> {
                        handleServerErrors(result.responseStatus)
                    }
                    is Failure -> {
                        // Failures are only printed, so the previous consumer and displayed values
                        // stay as they were.
                        result.throwable.printStackTrace()
                    }
                }
            },
            { error -> error.printStackTrace() }
        ))

    }
}
