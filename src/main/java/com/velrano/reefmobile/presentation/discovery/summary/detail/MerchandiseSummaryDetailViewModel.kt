/*
 * Drives the lot summary detail screen by fetching a lot's details through MerchandiseRepository
 * and publishing them, with the requesting source, on requestSummaryDetailsLiveData. Progress and
 * errors are reported through action codes, the loading flag and the message LiveData. A summary
 * handed in through setMerchandiseSummaryDetail fills the data-bound amenities and today's opening
 * hours, and that hours text is also written back onto the stored summary. View clicks are turned
 * into action codes for the screen to act on.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail

import android.annotation.SuppressLint
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.model2.Failure
import app.model2.ServerError
import app.model2.Success
import app.parking.DiscoveryState
import app.parking.ParkingRegistry
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseViewModel
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import app.data.MerchandiseRepository
import java.time.LocalDate

class MerchandiseSummaryDetailViewModel(private val merchandiseRepository: MerchandiseRepository) :
        BaseViewModel<MerchandiseSummaryDetailViewModel.SummaryDetailActionCode>() {
    /**
     * Pairs fetched details with the requestedByExtension flag given to getMerchandiseDetails, so
     * the observer can tell which caller asked.
     */
    val requestSummaryDetailsLiveData = MutableLiveData<Pair<MerchandiseSummaryPresentation,Boolean>>()
    val merchandiseSummaryDetailLive = MutableLiveData<MerchandiseSummaryPresentation>()
    var isOpenLot = MutableLiveData(true)
    var opsList: List<OperationHourPresentation> = mutableListOf()

    val amenitiesAndFeatures = ObservableField<String>()
    val opsHoursTitle = ObservableField<String>()
    val isBackPressedEnabled = ObservableBoolean(true)
    val showDurationSelector = ObservableBoolean(false)
    /**
     * Set to true when a fetch starts and back to false in every result and error branch.
     */
    val showLoadingProgressBar = ObservableBoolean(false)

    private fun setupOperationHourList(merchandiseSummaryDetail: MerchandiseSummaryPresentation) {
        opsList = ParkingRegistry.toOperationHours(merchandiseSummaryDetail.mobileParkingConfig?.hoursOfOperation)
        // Today's opening hours, e.g. "06:00 - 22:00"; none when the lot gives no hours for today.
        opsHoursTitle.set(opsList.firstOrNull { it.dayOfWeek == LocalDate.now().dayOfWeek.value }?.let { "${it.from ?: ""} - ${it.to ?: ""}" })
        // Relies on setMerchandiseSummaryDetail storing the summary before calling here, so
        // openLabel lands on that same object; it becomes null when no hours match today.
        merchandiseSummaryDetailLive.value?.openLabel = opsHoursTitle.get()
    }

    ///////////////Lot Summary APIs///////////////////////
    @SuppressLint("CheckResult") fun getMerchandiseDetails(id: String,requestedByExtension: Boolean = false) {
        setAction(SummaryDetailActionCode.LOADING_MERCHANDISE_SUMMARY)
        showLoadingProgressBar.set(true)

        // The subscription is kept in disposables so onCleared can dispose it, and postValue lets
        // the LiveData updates work from whatever thread the callbacks run on.
        disposables
                .add(
                        this.merchandiseRepository.fetchMerchandiseDetails(id)
                                .subscribe({
                                    when (it) {
                                        is Success -> {
                                            val data = it.data as MerchandiseSummaryPresentation
                                            val summaries = DiscoveryState.summaries
                                            // The distance text comes from DiscoveryState, keyed
                                            // by the lot id, and stays null when the id is null.
                                            data.distance = data.id?.let { DiscoveryState.findSummaryText(it) }
                                            requestSummaryDetailsLiveData.postValue(Pair(data,requestedByExtension))
                                            showLoadingProgressBar.set(false)
                                        }
                                        is ServerError -> {
                                            handleServerErrors(it.responseStatus)
                                            showLoadingProgressBar.set(false)
                                        }
                                        is Failure -> {
                                            // Failure results and errors thrown by the stream are
                                            // handled the same way: an error action, the
                                            // throwable's localized message, and the progress bar
                                            // hidden.
                                            setAction(SummaryDetailActionCode.ERROR_MERCHANDISE_SUMMARY)
                                            messageMutableLive.postValue(it.throwable.localizedMessage)
                                            showLoadingProgressBar.set(false)
                                        }
                                    }
                                },
                                        { t ->
                                            setAction(SummaryDetailActionCode.ERROR_MERCHANDISE_SUMMARY)
                                            messageMutableLive.postValue(t.localizedMessage)
                                            showLoadingProgressBar.set(false)
                                        })
                )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.forEach { it.dispose() }
    }

    /**
     * Ids not listed are ignored, and both the summary row and the title lead to
     * CLICK_LOT_SUMMARY.
     */
    fun onClickEvent(id: Int) {
        when (id) {
            R.id.toolbar -> setAction(SummaryDetailActionCode.CLICK_BACK_ARROW)
            R.id.btn_pay_now -> setAction(SummaryDetailActionCode.CLICK_PAY_NOW)
            R.id.rl_lot_summary, R.id.tv_title -> setAction(SummaryDetailActionCode.CLICK_LOT_SUMMARY)
            R.id.tv_address-> setAction(SummaryDetailActionCode.LAUNCH_DIRECTIONS)
        }
    }

    fun setMerchandiseSummaryDetail(merchandiseSummaryDetail: MerchandiseSummaryPresentation) {
        merchandiseSummaryDetailLive.value = merchandiseSummaryDetail

        // When the config or its amenities are null, amenitiesAndFeatures keeps whatever it held
        // before.
        merchandiseSummaryDetail.mobileParkingConfig?.amenities?.let {
            amenitiesAndFeatures.set(it)
        }
        setupOperationHourList(merchandiseSummaryDetail)
    }

    enum class SummaryDetailActionCode {
        CLICK_LOT_SUMMARY,
        CLICK_PAY_NOW,
        CLICK_BACK_ARROW,
        LOADING_MERCHANDISE_SUMMARY,
        ERROR_MERCHANDISE_SUMMARY,
        LAUNCH_DIRECTIONS,
    }
}
