/*
 * Holds lot-detail state shared between screens: one-shot events for merchandise and parking data,
 * plus persistent holders for navigation and card choices. reset clears only the navigation flag
 * and the two card holders. The single-event holders, the post-pay summary and
 * launchOpenWithBluetooth keep their values.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated

import androidx.lifecycle.MutableLiveData
import app.events.SingleEventLiveData
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import com.velrano.reefmobile.presentation.base.BaseViewModel
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import com.velrano.model.MyParkingPresentation

class GatedLotSharedViewModel: BaseViewModel<Void>() {
    /**
     * [SingleEventLiveData] holding a [MerchandiseSummaryPresentation]
     */
    val merchandiseDetailSharedLiveData = SingleEventLiveData<MerchandiseSummaryPresentation?>()

    /**
     * This is a plain MutableLiveData, unlike the event holder above, so each new observer
     * receives the last summary set.
     */
    val merchandiseDetailsPostPaySummary = MutableLiveData<MerchandiseSummaryPresentation?>()

    /**
     * [SingleEventLiveData] holding a [MyParkingPresentation]
     */
    val parkingPresentationLiveData = SingleEventLiveData<MyParkingPresentation?>()

    val automaticNavigation = MutableLiveData<Boolean>(false)

    /**
     * A plain property rather than LiveData, so no one is notified when it changes.
     */
    var launchOpenWithBluetooth: Boolean = false

    val defaultCard = MutableLiveData<CreditCardPresentation?>()

    var consumerCards = MutableLiveData<List<CreditCardPresentation>?>(null)

    val automaticNavigationFromQR = SingleEventLiveData<Boolean?>()

    /**
     * Sets automaticNavigation back to false rather than null, which matches its initial value.
     */
    fun reset() {
        automaticNavigation.value = false
        defaultCard.value = null
        consumerCards.value = null
    }
}
