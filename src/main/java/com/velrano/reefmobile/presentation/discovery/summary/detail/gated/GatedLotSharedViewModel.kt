package com.velrano.reefmobile.presentation.discovery.summary.detail.gated

import androidx.lifecycle.MutableLiveData
import app.events.SingleEventLiveData
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import com.velrano.reefmobile.presentation.base.BaseViewModel

class GatedLotSharedViewModel: BaseViewModel<Void>() {
    /**
     * [SingleEventLiveData] holding a [MerchandiseDetailItem]
     */
    val merchandiseDetailSharedLiveData = SingleEventLiveData<MerchandiseDetailItem?>()

    val merchandiseDetailsPostPaySummary = MutableLiveData<MerchandiseDetailPostPaySummary?>()

    /**
     * [SingleEventLiveData] holding a [ParkingPresentation]
     */
    val parkingPresentationLiveData = SingleEventLiveData<ParkingPresentation?>()

    val automaticNavigation = MutableLiveData<Boolean>(false)

    /**
     * A plain field, not observable, and reset() leaves it unchanged.
     */
    var launchOpenWithBluetooth: Boolean = false

    val defaultCard = MutableLiveData<CreditCardPresentation?>()

    var consumerCards = MutableLiveData<ConsumerCardsResponse?>(null)

    val automaticNavigationFromQR = SingleEventLiveData<Pair<String, String>?>()

    /**
     * Clears only these three values. The single-event data, the post-pay summary and
     * launchOpenWithBluetooth keep their current values.
     */
    fun reset() {
        automaticNavigation.value = false
        defaultCard.value = null
        consumerCards.value = null
    }
}
