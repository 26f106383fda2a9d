/*
 * Turns a close request into a CLOSE_CLICK action, which GatedLotAddCardFragment observes in order
 * to cancel.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated

import com.velrano.reefmobile.presentation.base.BaseViewModel

class GatedLotAddCardViewModel : BaseViewModel<AddCcActionCode>() {

    fun closeAddCard() {
        setAction(AddCcActionCode.CLOSE_CLICK)
    }

}
