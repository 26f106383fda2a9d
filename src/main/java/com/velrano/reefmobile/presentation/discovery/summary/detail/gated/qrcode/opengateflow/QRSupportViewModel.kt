/*
 * Turns clicks on the close icon and on the got-it button into QRSupportActions, which
 * QRSupportBottomSheetFragment observes; a click from any other view id sets no action.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow

import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseViewModel

class QRSupportViewModel : BaseViewModel<QRSupportViewModel.QRSupportActions>() {

    enum class QRSupportActions {
        CLICK_CLOSE,
        CLICK_GOT_IT
    }

    fun onClickEvent(id: Int) {
        when (id) {
            R.id.iv_close -> setAction(QRSupportActions.CLICK_CLOSE)
            R.id.btn_got_it -> setAction(QRSupportActions.CLICK_GOT_IT)
        }
    }
}
