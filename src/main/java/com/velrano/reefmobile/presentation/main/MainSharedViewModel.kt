package com.velrano.reefmobile.presentation.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.events.SingleEventLiveData
import com.velrano.reefmobile.presentation.base.BaseViewModel
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation

class MainSharedViewModel : BaseViewModel<Void>() {
    /**
     * Plain var: assigning it notifies no observer.
     */
    var shouldShowOpenGateModal = false
    val onDeleteCreditCardEvent = SingleEventLiveData<Unit>()
    val onGooglePlaceItemSelected = SingleEventLiveData<Unit>()
    val onReefPlaceItemSelected = SingleEventLiveData<Unit>()
    val activeSessionLotSelected = SingleEventLiveData<Unit>()
    val showPreviousSummaryCardSeen = SingleEventLiveData<Unit>()
    val onSearchClicked = SingleEventLiveData<Unit>()
    val onActiveSessionId = SingleEventLiveData<Unit>()
    val showPaymentDrawerOnHome = SingleEventLiveData<Unit>()
    val onPreAuthFailedFromHome = SingleEventLiveData<Unit>()
    val shouldCheckActiveSessions = SingleEventLiveData<Unit>()
    val bottomSheetCollapsed = SingleEventLiveData<Unit>()
    val refreshGatedSessions = SingleEventLiveData<Unit>()
    val shouldShowSessionTransferSuccess = SingleEventLiveData<Unit>()
    val sessionsLoaded = SingleEventLiveData<Unit>()
    val updateMapLocation = SingleEventLiveData<Unit>()
    /**
     * No initial value, so observers get nothing until setNearByState first runs. The two flags
     * below start at false.
     */
    private val mutableNearByState = MutableLiveData<Boolean>()
    val nearByState: LiveData<Boolean> = mutableNearByState
    private val isFullMapOpen: MutableLiveData<Boolean> = MutableLiveData(false)
    val fullMapIsOpened: LiveData<Boolean> = isFullMapOpen
    private val isLocationListExtended: MutableLiveData<Boolean> = MutableLiveData(false)
    val locationListIsExtended: LiveData<Boolean> = isLocationListExtended
    val searchInputStatus: MutableLiveData<Any> = MutableLiveData()
    val myLocation: MutableLiveData<Boolean> = MutableLiveData(false)
    val sessionsAreDisplayed = SingleEventLiveData<Unit>()
    val historyIsDisplayed = SingleEventLiveData<Unit>()
    val displayOpenGateScreen = SingleEventLiveData<Unit>()
    var merchandiseDetailSharedData: MerchandiseSummaryPresentation? = null

    /**
     * Only these two flags are reset; nearByState is left as is.
     */
    fun clearViewStates() {
        isLocationListExtended.value = false
        isFullMapOpen.value = false
    }

    /**
     * With no argument this closes the full map.
     */
    fun setFullMapOpenState(state: Boolean = false) {
        isFullMapOpen.value = state
    }

    fun setLocationExtendedState(state: Boolean) {
        isLocationListExtended.value = state
    }

    fun setNearByState(shouldClearText: Boolean = false) {
        // postValue works off the main thread but delivers later, and of several quick posts only
        // the last arrives. The other setters use value, which updates at once on the main thread.
        mutableNearByState.postValue(shouldClearText)
    }
}
