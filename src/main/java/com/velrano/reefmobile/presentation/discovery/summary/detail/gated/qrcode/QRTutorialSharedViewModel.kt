/*
 * Carries tutorial actions between fragments that share this view model. setTutorialAction writes
 * each action into one SingleEventLiveData.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode

import com.velrano.reefmobile.presentation.base.BaseViewModel
import app.events.SingleEventLiveData

class QRTutorialSharedViewModel : BaseViewModel<Void>() {
    val onTutorialActionEvent = SingleEventLiveData<QRTutorialStatus>()

    fun setTutorialAction(action: QRTutorialStatus) {
        onTutorialActionEvent.value = action
    }
}
