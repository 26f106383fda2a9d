/*
 * Builds the parking list shown to the user by combining two flows, active sessions over a date
 * window and one page of gated session history, into a single list with gated entries first. A
 * server error or failure from either flow turns that emission into an empty list and is reported
 * through the base class. The gated branch reads and clears local store flags, which capture a
 * merchandise id and decide whether to signal that a deleted gated session is still listed.
 * Setting deletedGatedSessionId cancels the running collection and starts a new one. The remaining
 * methods launch one-shot use-case calls in viewModelScope.
 */
package com.velrano.reefmobile.presentation.myparking

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.events.SingleEventLiveData
import app.di2.HistoryCleaner
import app.di2.ParkingChecker
import app.di2.DataRefreshContext
import app.di2.ParkingSynchronizer
import app.di2.PostPaySessionContext
import app.model2.Failure
import app.model2.ServerError
import app.model2.Success
import app.parking.DateFormatter
import com.velrano.model.MyParkingGatedPresentation
import com.velrano.model.MyParkingPresentation
import com.velrano.reefmobile.presentation.base.BaseViewModel
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import app.store.LocalStore
import parking.PostPayHistoryPresentation
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class MyParkingViewModel(
    private val retrieveActiveSessions: DataRefreshContext,
    private val retrieveActiveGatedSessions: PostPaySessionContext,
    private val deletePrePayActiveSessions: ParkingChecker,
    private val deleteSessionState: ParkingSynchronizer,
    private val savePostPaySessionHistory: HistoryCleaner,
    val localStore: LocalStore
) : BaseViewModel<Void>() {

    companion object {
        const val GATED_SESSION_PAGE_NUMBER = 0
        const val GATED_SESSION_PAGE_SIZE = 100
    }

    private val _myParkingList = SingleEventLiveData<List<Any>>()
    /**
     * The public views are cast to LiveData so observers cannot post values themselves.
     */
    val myParkingList = _myParkingList as LiveData<List<Any>>

    private val _shouldShowGatedDeletedError = SingleEventLiveData<Boolean>()
    val shouldShowGatedDeletedError = _shouldShowGatedDeletedError as LiveData<Boolean>

    var avoidDoubleFetchIfIsFromCheckout = false

    /**
     * A non-null value cancels the current collection and starts a new one, so the deleted-session
     * check below runs on fresh data; null only stores the value.
     */
    var deletedGatedSessionId: String? = null
        set(value) {
            field = value
            value?.let {
                myParkingListJob?.cancel()
                myParkingListJob = createMyParkingListJob()
            }
        }

    var merchandiseId: String? = null
    private var myParkingListJob: Job? = null

    /**
     * The job keeps collecting until it is cancelled, because combine emits again whenever either
     * source flow emits.
     */
    fun createMyParkingListJob(): Job = viewModelScope.launch {
        val now = Calendar.getInstance()
        val currentDate = DateFormatter.createFormat("yyyy-MM-dd", Locale.ENGLISH, false).format(now.time)
        // The active-session request covers the last three years up to today, passed as (today,
        // threeYearsAgo).
        val threeYearsAgoDate = DateFormatter.formatDateYearsAgo(3)
        val myParkingActiveSessions = retrieveActiveSessions(currentDate, threeYearsAgoDate)
            .flowOn(Dispatchers.IO)
        val myParkingGatedSessionsHistory =
            retrieveActiveGatedSessions(
                GATED_SESSION_PAGE_NUMBER,
                GATED_SESSION_PAGE_SIZE
            )
                .flowOn(Dispatchers.IO)

        // combine waits until each flow has emitted once, then reruns the lambda for every later
        // emission from either flow.
        combine(
            myParkingActiveSessions,
            myParkingGatedSessionsHistory
        ) { myParkingActiveSessionsResult, myParkingGatedSessionsHistoryResult ->
            val errorStatus =
                if (myParkingActiveSessionsResult is ServerError) {
                    myParkingActiveSessionsResult.responseStatus
                } else if (myParkingGatedSessionsHistoryResult is ServerError) {
                    myParkingGatedSessionsHistoryResult.responseStatus
                } else {
                    null
                }

            errorStatus?.run {
                handleServerErrors(this)
                // Returning an empty list still reaches collect, which clears the drawer flag.
                return@combine emptyList()
            }

            val failureThrowable =
                if (myParkingActiveSessionsResult is Failure) {
                    myParkingActiveSessionsResult.throwable
                } else if (myParkingGatedSessionsHistoryResult is Failure) {
                    myParkingGatedSessionsHistoryResult.throwable
                } else {
                    null
                }

            failureThrowable?.run {
                // flowOn affects only upstream, so this transform runs in viewModelScope's
                // main-thread context, where setting value is allowed.
                this@MyParkingViewModel.messageMutableLive.value = this.localizedMessage
                return@combine emptyList()
            }

            val activeSessions =
                if (myParkingActiveSessionsResult is Success) {
                    (myParkingActiveSessionsResult.data as List<MyParkingPresentation?>).filterNotNull()
                } else {
                    emptyList()
                }
            val gatedSessionsHistory =
                if (myParkingGatedSessionsHistoryResult is Success) {
                    (myParkingGatedSessionsHistoryResult.data as List<MyParkingGatedPresentation>).apply {
                        with(localStore) {

                            // This one-shot flag is reset before the first history entry's
                            // merchandiseId is read; an empty page sets merchandiseId to null.
                            if (getBoolean("get_merch_id", false)) {
                                putBoolean(
                                    "get_merch_id",
                                    false
                                )
                                merchandiseId = firstOrNull()?.merchandiseId
                            }

                            // Emits true when the deleted id is still in the page and false when
                            // it is gone, but only while the end-check flag is set.
                            if (!deletedGatedSessionId.isNullOrEmpty() && getBoolean("do_session_end_check", false)) {
                                val matchingGatedSession = firstOrNull { it.id == deletedGatedSessionId }
                                _shouldShowGatedDeletedError.value = matchingGatedSession != null
                            }
                            // The end-check flag is cleared on every successful gated result,
                            // whether or not the check ran.
                            putBoolean("do_session_end_check", false)
                        }
                    }
                } else {
                    emptyList()
                }
            (gatedSessionsHistory + activeSessions)
        }.collect {
            // Empty results, including the error paths, clear the drawer flag.
            if (it.isEmpty()) {
                localStore.putBoolean("should_show_cc_drawer", false)
            }
            _myParkingList.value = it
        }
    }

    fun deleteSessionState(id: String) =
        viewModelScope.launch {
            // Inside this function the name refers to the injected use case, not to this method.
            deleteSessionState.invoke(id)
        }

    fun removePrePayActiveSession(sessionId: String) =
        viewModelScope.launch {
            deletePrePayActiveSessions(sessionId)
        }
    fun savePostPaySessionHistoryLocally(summary: MerchandiseSummaryPresentation?) {
        // Nothing is saved when the summary or its id is null; computedDistance() runs on the
        // caller's thread before the save is launched.
        summary?.id?.let { summaryId ->
            with(summary) {

                val sessionDetail = PostPayHistoryPresentation(
                    summaryId,
                    title,
                    address,
                    computedDistance(),
                    mobileParkingConfig?.gated
                )

                viewModelScope.launch {
                    savePostPaySessionHistory(sessionDetail)
                }
            }
        }
    }
}
