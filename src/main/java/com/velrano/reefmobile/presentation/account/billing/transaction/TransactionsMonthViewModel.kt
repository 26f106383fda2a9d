/*
 * Loads the transactions of one period for the month screen and exposes them as LiveData, along
 * with a visibility value for the progress indicator. loadTransactionByMonth queries
 * consumerHistory with the period's start and end dates. It shows loading on subscribe and hides
 * it when the stream ends. Success goes to transactionsList, Failure and stream errors go to
 * messageMutableLive, and ServerError goes to handleServerErrors.
 */
package com.velrano.reefmobile.presentation.account.billing.transaction

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.velrano.reefmobile.presentation.base.BaseViewModel

import app.model2.Failure
import app.model2.ServerError
import app.model2.Success

import app.usecase.ConsumerParkingUseCase

class TransactionsMonthViewModel : BaseViewModel<Void>() {
  /**
   * Must be assigned before loadTransactionByMonth is called; otherwise reading this lateinit
   * property throws.
   */
  lateinit var consumerHistory: ConsumerParkingUseCase

  val transactionsList: MutableLiveData<List<TransactionsItemsPresentation>> = MutableLiveData()

  val transactionsLoading: MutableLiveData<Int> = MutableLiveData()

  init {
    transactionsLoading.value = View.GONE
  }

  fun loadTransactionByMonth(transactionsItemPresentation: TransactionItemPresentation) {
    compositeDisposable.add(consumerHistory.getMyConsumerTransactions(transactionsItemPresentation.startDate,
        transactionsItemPresentation.endDate)
        .doOnSubscribe { transactionsLoading.value = View.VISIBLE }
        .doFinally { transactionsLoading.postValue(View.GONE) }
        .subscribe({ result ->
          when (result) {
            is Success -> {
              // filterNotNull drops null rows, so [a, null, b] posts [a, b].
              transactionsList.postValue((result.data as List<TransactionsItemsPresentation?>).filterNotNull())
            }
            is Failure -> {
              messageMutableLive.postValue(result.throwable.localizedMessage)
              result.throwable.printStackTrace()
            }
            is ServerError -> handleServerErrors(result.responseStatus)
          }
        }, { error ->
          messageMutableLive.postValue(error.localizedMessage)
          error.printStackTrace()
        }))
  }
}
