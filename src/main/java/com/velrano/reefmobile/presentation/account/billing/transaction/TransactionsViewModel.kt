/*
 * Loads transaction history and exposes it to a bound screen through LiveData and an observable
 * flag. loadTransactionByMonth passes today's date and a past date from DateFormatter to the use
 * case. A loader is shown for the lifetime of the subscription. Results are routed by type:
 * Success fills the list and the empty flag, Failure and stream errors post a message, and
 * ServerError goes to handleServerErrors. The subscription is added to compositeDisposable, and
 * exploreNearByClicked only emits an action for the screen to handle.
 */
package com.velrano.reefmobile.presentation.account.billing.transaction

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.velrano.reefmobile.presentation.base.BaseViewModel
import app.parking.DateFormatter
import java.util.Calendar
import java.util.Locale
import app.model2.Failure
import app.model2.ServerError
import app.model2.Success
import app.usecase.ConsumerParkingUseCase

class TransactionsViewModel(private val consumerHistory: ConsumerParkingUseCase) :
    BaseViewModel<TransactionsViewModel.MyTransactionCode>() {

    val transactionsList = MutableLiveData<List<TransactionItemPresentation>>()
    /**
     * Holds a View visibility constant and starts as GONE, so no spinner shows before the first
     * load.
     */
    val transactionsLoading = MutableLiveData<Int>().apply { value = View.GONE }
    val showEmptyTransactions = ObservableBoolean(false)

    enum class MyTransactionCode {
        EXPLORE_NEAR_BY_LOTS
    }

    fun exploreNearByClicked() {
        setAction(MyTransactionCode.EXPLORE_NEAR_BY_LOTS)
    }

    fun loadTransactionByMonth() {
        val currentDate = DateFormatter.createFormat("yyyy-MM-dd", Locale.ENGLISH, false)
            .format(Calendar.getInstance().time)
        val pastDate = DateFormatter.formatDateYearsAgo(1)
        // Today's date is passed first and the past date second.
        val summary = consumerHistory.execute(currentDate, pastDate)
        // Show the loader when subscribed, hide it again when the stream terminates or is disposed
        val withLoader = summary.doOnSubscribe { transactionsLoading.value = View.VISIBLE }
        // postValue is used because doFinally may run on a thread other than the main one, where
        // setting value directly is not allowed.
        val withLoaderHidden = withLoader.doFinally { transactionsLoading.postValue(View.GONE) }
        compositeDisposable.add(
            withLoaderHidden.subscribe({ t ->
                when (t) {
                    is Success -> {
                        // With data present, the empty flag follows the list size, so an empty
                        // list shows the empty state and the list is still posted.
                        t.data?.let {
                            val list = it as List<TransactionItemPresentation>
                            showEmptyTransactions.set(list.isEmpty())
                            transactionsList.postValue(list)
                        }
                        // Null data shows the empty state and leaves the previously posted list
                        // unchanged.
                        if (t.data == null) {
                            showEmptyTransactions.set(true)
                        }
                    }
                    is Failure -> {
                        messageMutableLive.postValue(t.throwable.localizedMessage)
                        t.throwable.printStackTrace()
                    }
                    is ServerError -> handleServerErrors(t.responseStatus)
                }
            }, { t: Throwable ->
                messageMutableLive.postValue(t.localizedMessage)
                t.printStackTrace()
            })
        )
    }

}
