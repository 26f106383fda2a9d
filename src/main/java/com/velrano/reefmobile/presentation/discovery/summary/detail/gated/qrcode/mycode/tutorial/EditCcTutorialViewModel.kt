/*
 * Holds the card shown in the edit-card tutorial and maps its two clickable view ids to tutorial
 * actions through setAction. Any other id is ignored.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.tutorial

import androidx.databinding.ObservableField
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import com.velrano.reefmobile.presentation.base.BaseViewModel

class EditCcTutorialViewModel : BaseViewModel<EditCcTutorialViewModel.EditCcTutorialActions>() {
    val selectedCreditCard: ObservableField<CreditCardPresentation> = ObservableField()

    fun onClickEvent(id: Int) {
        if (id == R.id.ll_payment_content) {
            setAction(EditCcTutorialActions.CLICK_EDIT_CREDIT_CARD_TUTORIAL)
        } else if (id == R.id.tv_exit) {
            setAction(EditCcTutorialActions.CLICK_EXIT_TUTORIAL)
        }
    }

    enum class EditCcTutorialActions {
        CLICK_EDIT_CREDIT_CARD_TUTORIAL,
        CLICK_EXIT_TUTORIAL
    }
}
