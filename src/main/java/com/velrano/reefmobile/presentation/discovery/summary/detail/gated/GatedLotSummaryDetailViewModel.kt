/*
 * Fetches the signed-in consumer and a merchandise summary through Rx streams, publishes each
 * result to LiveData, and drives a loading flag that is on from the start. Every subscription is
 * added to disposables, so that onCleared can dispose each of them. Failures of the merchandise
 * request are reported through setAction and the inherited message LiveData.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.velrano.reefmobile.presentation.base.BaseViewModel
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import app.parking.DiscoveryState
import app.model2.Consumer
import app.model2.Failure
import app.model2.ServerError
import app.model2.Success
import app.data.MerchandiseRepository
import app.store.LocalStore
import app.usecase.ConsumerUserDataUseCase

class GatedLotSummaryDetailViewModel(
  private val merchandiseRepository: MerchandiseRepository,
  private val getConsumer: ConsumerUserDataUseCase
) : BaseViewModel<ActionCode>() {

  val requestSummaryDetailsLiveData = MutableLiveData<MerchandiseSummaryPresentation>()
  val requestConsumerLiveData = MutableLiveData<Consumer>()
  /**
   * Starts true so the progress bar shows before any request finishes. loadConsumer clears it on
   * every outcome, while getMerchandiseDetails clears it only on its failure paths.
   */
  val showLoadingProgressBar = ObservableBoolean(true)

  /**
   * On success the consumer is saved to the given store before it is published, so observers of
   * requestConsumerLiveData see a value that is already stored.
   */
  fun loadConsumer(localeStore: LocalStore) {
    disposables.add(
      getConsumer.getConsumerUserData()
        .subscribe(
          {
            when (val response = it) {
              is Success -> {
                showLoadingProgressBar.set(false)
                val consumer = response.data as Consumer
                localeStore.saveConsumer(consumer)
                requestConsumerLiveData.value = consumer
              }
              is ServerError -> {
                // A server error here only hides the progress bar; no action or message is raised.
                showLoadingProgressBar.set(false)
              }
              is Failure -> {
                showLoadingProgressBar.set(false)
                response.throwable.printStackTrace()
              }
            }
          },
          {
            showLoadingProgressBar.set(false)
            it.printStackTrace()
          }
        )
    )
  }

  fun getMerchandiseDetails(id: String) {
    disposables.add(
      merchandiseRepository.fetchMerchandiseDetails(id)
        .subscribe({
          when (val response = it) {
            is Success -> {
              val summary = response.data as MerchandiseSummaryPresentation
              // distance is overwritten with text looked up in DiscoveryState by the summary id
              // before observers receive the object.
              summary.distance = DiscoveryState.findSummaryText(summary.id)
              requestSummaryDetailsLiveData.value = summary
            }

            is ServerError -> {
              // Both failure branches set the same action code. One then passes the response
              // status to handleServerErrors, and the other posts the exception's localized
              // message.
              setAction(ActionCode.MERCHANDISE_REQUEST_FAILURE)
              handleServerErrors(response.responseStatus)
              showLoadingProgressBar.set(false)
            }
            is Failure -> {
              setAction(ActionCode.MERCHANDISE_REQUEST_FAILURE)
              messageMutableLive.value = response.throwable.localizedMessage
              showLoadingProgressBar.set(false)
            }
          }
        }, {
          setAction(ActionCode.MERCHANDISE_REQUEST_FAILURE)
          messageMutableLive.value = it.localizedMessage
          showLoadingProgressBar.set(false)
        })
    )
  }

  /**
   * super.onCleared runs first, then every collected subscription is disposed so that no callback
   * writes to the LiveData after clearing.
   */
  override fun onCleared() {
    super.onCleared()
    disposables.forEach {
      it.dispose()
    }
  }
}
