/*
 * Loads the combined session history and requests merchandise quotes for the history screen,
 * publishing results through single-event LiveData and progress through the isLoading flag.
 * getHistorySessions combines the pre-pay and post-pay flows, which run on IO, and pushes post-pay
 * items followed by pre-pay items. createMerchandiseQuote sets isLoading, subscribes to the quote
 * creator, and on every handled outcome clears loading and decrements cardTaps. The two check
 * methods read the shared ParkingRegistry to decide whether an id has no selected session.
 */
package com.velrano.reefmobile.presentation.history

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.velrano.model.MyParkingGatedPresentation
import com.velrano.reefmobile.presentation.base.BaseViewModel
import app.events.SingleEventLiveData
import app.model2.CreateMerchandiseQuoteData
import app.model2.Failure
import app.model2.ServerError
import app.model2.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import parking.LotSelection
import parking.LotName
import sales.QuoteCreator
import app.parking.ParkingRegistry
import app.usecase.ContactRequest
import app.di2.HistoryProvider
import app.di2.HistoryRepositoryHolder

class HistoryListViewModel(
    private val retrievePrePaySessionsHistory: HistoryProvider,
    private val retrievePostPaySessionsHistory: HistoryRepositoryHolder,
    private val createMerchandiseQuote: QuoteCreator
) : BaseViewModel<Nothing>() {

    /**
     * Decremented once when each quote request finishes, whether it succeeds or fails; nothing in
     * this class increments it.
     */
    var cardTaps: Int = 0
    private val _createMerchandiseQuoteLive = SingleEventLiveData<CreateMerchandiseQuoteData>()
    val createMerchandiseQuoteLive: LiveData<CreateMerchandiseQuoteData> =
        _createMerchandiseQuoteLive

    /**
     * Set with the post-pay list followed by the pre-pay list on each combined emission.
     */
    private val _historyList = SingleEventLiveData<List<*>>()
    val historyList: LiveData<List<*>> = _historyList

    val isLoading = ObservableBoolean(false)

    val isVisible = ObservableBoolean(
        false
    )



    // True when none of the lots matching the id is currently selected
    fun checkIfActiveSession(id: String): Boolean {

        // An empty filter result also yields true; for example, an id with no parked lot gives
        // firstOrNull null, so the method returns true.
        val test =
            (ParkingRegistry.filterLotsByParked(listOf(LotName(lotId = id)))
                .firstOrNull { it.selected == true } == null)
        return test

    }

    // True when no gated session matching the id is currently selected
    fun checkIfGatedActiveSession(id: String): Boolean {

        val filterGatedSessions =
            ParkingRegistry.myParkings.filterIsInstance<MyParkingGatedPresentation>()
        // Gated sessions with a null merchandiseId are skipped.
        val bleLotChips = ArrayList<String>()
        filterGatedSessions.forEach {
            it.merchandiseId?.let { bleLotChips.add(it) }
        }
        // The one-element list survives only if its non-null lotId equals some gated
        // merchandiseId.
        val parkingLots = listOf(LotName(lotId = id)).filter { it.lotId != null }.filter {
            bleLotChips.firstOrNull { gatedChip -> (it.lotId ?: "") == gatedChip } != null
        }
        // An id matching no gated chip leaves parkingLots empty, so the result is true.
        return parkingLots.map { LotSelection(it) }.firstOrNull { it.selected } == null

    }

    fun createMerchandiseQuote(
        serviceMerchandiseID: String,
        requestedStart: String,
        requestedEnd: String
    ) {
        // Set before subscribing so the flag stays on for the whole request.
        isLoading.set(true)
        disposables.add(
            createMerchandiseQuote.createQuote(
                ContactRequest(
                    serviceMerchandiseID,
                    requestedStart,
                    requestedEnd,
                    3
                )
            )
                .subscribe({ createMerchandiseQuoteResult ->
                    when (createMerchandiseQuoteResult) {
                        is Success -> {
                            isLoading.set(false)
                            cardTaps--
                            _createMerchandiseQuoteLive.value =
                                createMerchandiseQuoteResult.data as CreateMerchandiseQuoteData
                        }
                        is ServerError -> {
                            isLoading.set(false)
                            cardTaps--
                            handleServerErrors(createMerchandiseQuoteResult.responseStatus)
                        }
                        is Failure -> {
                            isLoading.set(false)
                            cardTaps--
                            messageMutableLive.value = createMerchandiseQuoteResult.throwable.localizedMessage
                        }
                    }
                },
                    {
                        // This is the stream error callback, separate from Failure result values,
                        // and it does the same cleanup.
                        isLoading.set(false)
                        cardTaps--
                        messageMutableLive.value = it.localizedMessage
                    })
        )
    }

    /**
     * combine emits only after both flows have produced a value, then again whenever either one
     * emits. The assignment runs in the transform on the viewModelScope dispatcher, while flowOn
     * moves only the upstream work to IO. The returned Job lets the caller cancel collection.
     */
    fun getHistorySessions(): Job {
        return viewModelScope.launch {
            combine(
                retrievePrePaySessionsHistory(Unit).flowOn(Dispatchers.IO),
                retrievePostPaySessionsHistory(Unit).flowOn(Dispatchers.IO)
            ) { prePay, postPay ->
                _historyList.value = postPay.plus(prePay)
            }.collect()
        }
    }
}
