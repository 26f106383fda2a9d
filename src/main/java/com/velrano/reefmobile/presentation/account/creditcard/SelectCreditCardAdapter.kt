/*
 * Binds credit cards to list rows, picking a layout for each row from the card's view type and
 * wrapping each card in an item view model.
 */
package com.velrano.reefmobile.presentation.account.creditcard

import adapter.BaseAdapter2
import androidx.lifecycle.ViewModel
import com.velrano.reef.mobile.R

class SelectCreditCardAdapter : BaseAdapter2() {

    var listener: ((CreditCardPresentation) -> Unit)? = null

    override fun provideLayoutId(position: Int): Int {
        return if ((getAll()[position] as CreditCardPresentation).itemViewType == ItemViewType.EDIT_CC_ITEM_VIEW) {
            R.layout.item_select_or_add_credit_card
        } else {
            R.layout.item_select_credit_card
        }
    }

    override fun provideViewModel(position: Int): ViewModel {
        // The lambda reads listener when the row is tapped, so a listener set after binding still
        // receives taps.
        return SelectCreditCardItemViewModel(get(position)!! as CreditCardPresentation) { creditCard ->
            listener?.invoke(creditCard)
        }
    }
}
