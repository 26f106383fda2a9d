/*
 * Turns a click on the yes button into CLICK_YES for the dialog fragment to observe, and ignores
 * every other view id.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.tutorial

import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseViewModel

class GateOpenTutorialViewModel : BaseViewModel<GateOpenTutorialActions>() {
    fun onClickEvent(id: Int) {
        if (id == R.id.btn_yes) {
            setAction(GateOpenTutorialActions.CLICK_YES)
        }
    }
}
