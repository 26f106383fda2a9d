package com.velrano.reefmobile.presentation.main.nointernet

/**
 * Actions que la vista puede manejar
 */
enum class AddPaymentMethodDrawerActions {
    CLICK_CLOSE,
    CLICK_ADD_CREDIT_CARD,
    /**
     * AddPaymentMethodViewModel never sets this value, because the okay button maps to
     * CLICK_CLOSE.
     */
    CLICK_OKAY
}
