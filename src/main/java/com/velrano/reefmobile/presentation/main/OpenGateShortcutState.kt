/*
 * Lists three states: a payment method found, or none found while online or while offline.
 */
package com.velrano.reefmobile.presentation.main

enum class OpenGateShortcutState {
    PAYMENT_METHOD_FOUND,
    NO_PAYMENT_METHOD_FOUND_ONLINE,
    NO_PAYMENT_METHOD_FOUND_OFFLINE,
}
