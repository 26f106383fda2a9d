/*
 * Holds the observable state for an active parking session screen and loads merchandise details
 * for it. getMerchandiseDetails subscribes to the repository, and every outcome ends in
 * handleMerchandiseDetails or handleMerchandiseDetailsFailure. Each of these clears the loading
 * flag, and then either posts a presentation to requestSummaryDetailsLiveData or emits
 * MERCHANDISE_REQUEST_FAILURE with a message. The observer of that live data then calls setupRate
 * to fill rateSummaryAmount, while the default card is read from local storage once, at
 * construction.
 */
package com.velrano.reefmobile.presentation.myparking.activesession

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.velrano.reefmobile.presentation.base.BaseViewModel
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import app.parking.DiscoveryState
import app.preferences.AppPreferences
import app.data.MerchandiseRepository
import app.model2.Failure
import app.model2.Result
import app.model2.ServerError
import app.model2.Success
import app.store.LocalStore

class MyActiveSessionViewModel(
    localStore: LocalStore,
    private val merchandiseRepository: MerchandiseRepository
) : BaseViewModel<MyActiveSessionActionCode>() {

    val requestSummaryDetailsLiveData = MutableLiveData<MerchandiseSummaryPresentation>()

    val time = ObservableField<String>()
    /**
     * Starts true so the spinner shows until the first details request finishes, fails or is
     * disposed.
     */
    val showLoadingProgressBar = ObservableBoolean(true)
    val showTags = ObservableBoolean(false)
    val postpayActiveSession = ObservableField<Any?>()
    val distance = ObservableField<String?>()
    val selectedCreditCard = ObservableField<Any?>()
    val rateSummaryAmount = ObservableField<Any?>()


    init {
        // The cast requires the injected LocalStore to be an AppPreferences; any other
        // implementation throws ClassCastException at construction.
        selectedCreditCard.set((localStore as AppPreferences).defaultCard)
    }


    /**
     * Only wraps the coordinates into a LatLng; the caller turns it into a distance.
     */
    fun computeDistance(
        latitude: Double,
        longitude: Double
    ): LatLng {
        return LatLng(latitude, longitude)
    }

    fun endParking() {
        setAction(MyActiveSessionActionCode.END_PARKING)
    }

    fun getMerchandiseDetails(id: String) {
        // Kept in disposables so the subscription ends with the view model; disposing also clears
        // the loading flag through doOnDispose.
        disposables.add(
            merchandiseRepository
                .fetchMerchandiseDetails(id)
                .doOnDispose { showLoadingProgressBar.set(false) }
                .subscribe({ handleMerchandiseDetails(it) }, { handleMerchandiseDetailsFailure(it) })
        )
    }

    private fun handleMerchandiseDetails(result: Result) {
        showLoadingProgressBar.set(false)

        // A Result of none of the three handled types falls through with no action, only hiding
        // the spinner.
        if (result is Success) {
            val presentation = result.data as MerchandiseSummaryPresentation
            // The distance text is looked up by id in DiscoveryState; a null id leaves distance
            // null.
            presentation.distance = presentation.id?.let { id -> DiscoveryState.findSummaryText(id) }
            requestSummaryDetailsLiveData.postValue(presentation)
        } else if (result is ServerError) {
            setAction(MyActiveSessionActionCode.MERCHANDISE_REQUEST_FAILURE)
            handleServerErrors(result.responseStatus)
        } else if (result is Failure) {
            setAction(MyActiveSessionActionCode.MERCHANDISE_REQUEST_FAILURE)
            messageMutableLive.postValue(result.throwable.localizedMessage)
        }

    }

    /**
     * Reached from the subscribe error callback, unlike Failure results, which arrive as values in
     * handleMerchandiseDetails.
     */
    private fun handleMerchandiseDetailsFailure(throwable: Throwable) {
        setAction(MyActiveSessionActionCode.MERCHANDISE_REQUEST_FAILURE)
        messageMutableLive.postValue(throwable.localizedMessage)
        showLoadingProgressBar.set(false)
    }

    /**
     * Uses the first rate of the first plan; returns null and leaves rateSummaryAmount unchanged
     * when any link is null or a list is empty, otherwise Unit.
     */
    fun setupRate(merchandiseSummaryDetail: MerchandiseSummaryPresentation): Unit? {
        val availableRatePackage = merchandiseSummaryDetail.ratePackage
        val defaultRatePackage = availableRatePackage?.ratePlans?.firstOrNull()
        val rateDetail = defaultRatePackage?.rates?.firstOrNull()
        return rateDetail?.let { rateSummaryAmount.set(it.amount) }
    }
}
