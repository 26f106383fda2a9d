package com.velrano.reefmobile.presentation.account.billing.transaction

import android.view.View

import androidx.lifecycle.w0_2
import androidx.lifecycle.x0_2

import com.velrano.reefmobile.presentation.base.BaseViewModel

import model.Result

import app.usecase.ConsumerParkingUseCase

class TransactionsMonthViewModel : BaseViewModel<Void>() {
  /**
   * Must be assigned before loadTransactionByMonth, or lateinit access throws
   * UninitializedPropertyAccessException.
   */
  lateinit var consumerHistory: ConsumerParkingUseCase

  val transactionsList: x0_2<List<TransactionsItemsPresentation>> = x0_2()

  val transactionsLoading: w0_2<Int> = w0_2()

  init {
    transactionsLoading.k(View.GONE)
  }

  fun loadTransactionByMonth(transactionsItemPresentation: TransactionItemPresentation) {
    // Each call starts a new request without disposing earlier ones. All of them are held in
    // compositeDisposable.
    compositeDisposable.add(consumerHistory.getMyConsumerTransactions(transactionsItemPresentation.startDate,
        transactionsItemPresentation.endDate)
        .doOnSubscribe { transactionsLoading.k(View.VISIBLE) }
        .doOnDispose { transactionsLoading.l(View.GONE) }
        .subscribe({ result ->
          when (result) {
            is Result.Success -> {
              // The cast is unchecked. filterNotNull drops any null entries.
              transactionsList.l((result.data as List<TransactionsItemsPresentation?>).filterNotNull())
            }
            is Result.Failure -> {
              // Failure arrives as a result value. The second lambda handles errors the stream
              // itself emits.
              messageMutableLive.l(result.throwable.localizedMessage)
              result.throwable.printStackTrace()
            }
            is Result.ServerError -> handleServerErrors(result.responseStatus)
          }
        }, { error ->
          messageMutableLive.l(error.localizedMessage)
          error.printStackTrace()
        }))
  }
}
