package com.velrano.reefmobile.presentation.main.addpayment

/**
 * Actions que la vista puede manejar
 */
enum class AddPaymentActions {
    /**
     * Each value is set by AddPaymentViewModel.onClickEvent from one clicked button id.
     */
    CLICK_CLOSE,
    CLICK_ADD_PAYMENT
}
