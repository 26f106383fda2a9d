/*
 * Turns a clicked view id into an AddPaymentActions value through setAction. Ids other than the
 * close and add-payment buttons fall to the else branch and set nothing.
 */
package com.velrano.reefmobile.presentation.main.addpayment

import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseViewModel

/**
 * Actualiza el valor de la UI
 */
class AddPaymentViewModel : BaseViewModel<AddPaymentActions>() {

    fun onClickEvent(id: Int) =
        when (id) {
            R.id.btn_close -> {
                setAction(AddPaymentActions.CLICK_CLOSE)
            }
            R.id.btn_add_payment -> {
                setAction(AddPaymentActions.CLICK_ADD_PAYMENT)
            }
            else -> {
                // No action
            }
        }
}
