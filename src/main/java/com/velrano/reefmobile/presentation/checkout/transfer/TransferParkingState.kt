package com.velrano.reefmobile.presentation.checkout.transfer

/**
 * Enum class to handle state of the fragment it has currently
 */
enum class TransferParkingState {
    /**
     * initialize() picks NOT_FOUND or FOUND, and FIRST_PAYMENT_METHOD_ADDED is reached only from
     * NOT_FOUND.
     */
    PAYMENT_METHOD_NOT_FOUND, // state when user has not added his first payment method
    FIRST_PAYMENT_METHOD_ADDED, // state when user had just added his first payment method
    PAYMENT_METHOD_FOUND // state when user has payment methods added already
}
