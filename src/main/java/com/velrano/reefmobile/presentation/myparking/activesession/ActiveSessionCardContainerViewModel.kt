/*
 * Fetches one merchandise record by id and routes the result: a success is cast to
 * MerchandiseSummaryPresentation and posted to a single-event live data, a Failure posts its
 * localized message, and a ServerError goes to the inherited handleServerErrors.
 */
package com.velrano.reefmobile.presentation.myparking.activesession

import com.velrano.reefmobile.presentation.base.BaseViewModel
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import app.events.SingleEventLiveData
import app.data.MerchandiseRepository
import app.model2.Failure
import app.model2.ServerError
import app.model2.Success

class ActiveSessionCardContainerViewModel(private val merchandiseRepository: MerchandiseRepository) :
    BaseViewModel<Void>() {

    val merchandiseDetailsLiveData = SingleEventLiveData<MerchandiseSummaryPresentation>()

    fun getMerchandiseDetails(id: String) {
        // Adding the subscription to disposables lets the base view model dispose of it along with
        // its other subscriptions.
        disposables.add(
            merchandiseRepository.fetchMerchandiseDetails(id)
                .subscribe({
                    when (it) {
                        is Success -> merchandiseDetailsLiveData.postValue(it.data as MerchandiseSummaryPresentation)
                        is Failure -> messageMutableLive.postValue(it.throwable.localizedMessage)
                        is ServerError -> handleServerErrors(it.responseStatus)
                    }
                }, {
                    // Errors raised by the stream itself, rather than a Failure result, end up
                    // here.
                    messageMutableLive.postValue(it.localizedMessage)
                })
        )
    }
}
