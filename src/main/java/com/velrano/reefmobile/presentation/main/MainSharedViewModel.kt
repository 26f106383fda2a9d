/*
 * Keeps state and one-shot events in one view model that several observers can reach. Most members
 * are SingleEventLiveData channels: a writer sets a value, and observers react to it as an event.
 * Three flags use a private MutableLiveData behind a read-only LiveData, so only the setter
 * methods can change them. Two other fields are exposed as MutableLiveData, so any holder can
 * write them.
 */
package com.velrano.reefmobile.presentation.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.events.SingleEventLiveData
import com.velrano.reefmobile.presentation.base.BaseViewModel
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import com.velrano.reefmobile.presentation.discovery.locationsearch.LotNamePresentation
import com.velrano.model.MyParkingGatedPresentation

class MainSharedViewModel : BaseViewModel<Void>() {
    /**
     * Plain var rather than LiveData, so changes are not pushed to anyone; readers must check it
     * themselves.
     */
    var shouldShowOpenGateModal = false
    val onDeleteCreditCardEvent = SingleEventLiveData<CreditCardPresentation>()
    val onGooglePlaceItemSelected = SingleEventLiveData<LotNamePresentation>()
    val onReefPlaceItemSelected = SingleEventLiveData<MerchandiseSummaryPresentation?>()
    /**
     * The first element is typed Any?, so receivers have to test its runtime type before using it.
     */
    val activeSessionLotSelected = SingleEventLiveData<Pair<Any?, MerchandiseSummaryPresentation?>>()
    val showPreviousSummaryCardSeen = SingleEventLiveData<Boolean>()
    val onSearchClicked = SingleEventLiveData<Boolean>()
    val onActiveSessionId = SingleEventLiveData<String>()
    val showPaymentDrawerOnHome = SingleEventLiveData<Boolean>()
    val onPreAuthFailedFromHome = SingleEventLiveData<Boolean>()
    val shouldCheckActiveSessions = SingleEventLiveData<Boolean>()
    val bottomSheetCollapsed = SingleEventLiveData<Boolean>()
    val refreshGatedSessions = SingleEventLiveData<String>()
    val shouldShowSessionTransferSuccess = SingleEventLiveData<MyParkingGatedPresentation?>()
    val sessionsLoaded = SingleEventLiveData<Boolean>()
    val updateMapLocation = SingleEventLiveData<Boolean>()
    /**
     * Created with no initial value, so observers get nothing until setNearByState first runs. The
     * two flags below start at false.
     */
    private val mutableNearByState = MutableLiveData<Boolean>()
    val nearByState: LiveData<Boolean> = mutableNearByState
    private val isFullMapOpen: MutableLiveData<Boolean> = MutableLiveData(false)
    val fullMapIsOpened: LiveData<Boolean> = isFullMapOpen
    private val isLocationListExtended: MutableLiveData<Boolean> = MutableLiveData(false)
    val locationListIsExtended: LiveData<Boolean> = isLocationListExtended
    /**
     * These two are exposed as MutableLiveData with no setter method, so outside code writes them
     * directly.
     */
    val searchInputStatus: MutableLiveData<Any> = MutableLiveData()
    val myLocation: MutableLiveData<Boolean> = MutableLiveData(false)
    val sessionsAreDisplayed = SingleEventLiveData<Boolean>()
    val historyIsDisplayed = SingleEventLiveData<Boolean>()
    val displayOpenGateScreen = SingleEventLiveData<Boolean>()
    var merchandiseDetailSharedData: MerchandiseSummaryPresentation? = null

    fun clearViewStates() {
        // Writing value is synchronous and must happen on the main thread. Both flags end at
        // false, the same as their initial values.
        isLocationListExtended.value = false
        isFullMapOpen.value = false
    }

    fun setFullMapOpenState(state: Boolean = false) {
        isFullMapOpen.value = state
    }

    fun setLocationExtendedState(state: Boolean) {
        isLocationListExtended.value = state
    }

    fun setNearByState(shouldClearText: Boolean = false) {
        // postValue hands the update to the main thread later, so this can be called from a
        // background thread. If it is called twice before delivery, observers see only the last
        // value.
        mutableNearByState.postValue(shouldClearText)
    }
}
