/*
 * Holds the state behind the gated-lot bottom sheet: the selected lot summary in LiveData, the
 * user's saved cards, and a loading flag that starts true. Button handlers do no work themselves;
 * each one posts a BottomActionCode through setAction for the observing view to act on.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.preferences.AppPreferences
import app.store.LocalStore
import com.google.android.gms.maps.model.LatLng
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import com.velrano.reefmobile.presentation.base.BaseViewModel
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import com.velrano.reefmobile.presentation.discovery.summary.detail.OperationHourPresentation

class GatedLotViewModel(private val localStore: LocalStore) : BaseViewModel<BottomActionCode>() {
    val merchandiseSummaryDetailLive = MutableLiveData<MerchandiseSummaryPresentation>()
    val showLoadingProgressBar = ObservableBoolean(true)
    var opsList: List<OperationHourPresentation> = mutableListOf()
    var latLong = MutableLiveData<LatLng?>()
    val defaultCard = MutableLiveData<CreditCardPresentation?>(null)
    val usercards = MutableLiveData<List<CreditCardPresentation>?>()

    fun setMerchandiseSummaryDetail(merchandiseSummaryDetail: MerchandiseSummaryPresentation) {
        merchandiseSummaryDetailLive.value = merchandiseSummaryDetail
    }

    /**
     * Reads the default card and the card list from localStore, used as AppPreferences. The
     * loading flag is cleared only here, so the progress bar stays visible until this has run
     * once.
     */
    fun loadCards() {
        defaultCard.value = (localStore as AppPreferences).defaultCard
        usercards.value = (localStore as AppPreferences).getCardList()
        showLoadingProgressBar.set(false)
    }

    /**
     * Defaults to false. It reads true only after oneTimeAccessToPermissionsScreen has stored true
     * under the same key.
     */
    fun bluetoothFirstTimeOver() = (localStore as AppPreferences).getBoolean("bluetooth_denied_first_time", false)
    fun oneTimeAccessToPermissionsScreen() {
        (localStore as AppPreferences).putBoolean("bluetooth_denied_first_time", true)
    }
    fun openGateWithBt() {
        setAction(BottomActionCode.OPEN_WITH_BT)
    }
    fun expandMerchandiseDetail() {
        setAction(BottomActionCode.CLICK_LOT_SUMMARY)
    }

    fun launchDirections() {
        setAction(BottomActionCode.LAUNCH_DIRECTIONS)
    }
}
