/*
 * Maps clicked view ids from the tutorial layout to MyCodeTutorialActions and hands them to
 * setAction.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode

import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseViewModel

class MyCodeTutorialViewModel : BaseViewModel<MyCodeTutorialActions>() {
    fun onClickEvent(id: Int) {
        // Any other id falls through the when and emits nothing.
        when (id) {
            R.id.rl_my_qr_code -> setAction(MyCodeTutorialActions.CLICK_SHOW_MY_CODE)
            R.id.tv_exit -> setAction(MyCodeTutorialActions.CLICK_EXIT_TUTORIAL)
        }
    }
}
