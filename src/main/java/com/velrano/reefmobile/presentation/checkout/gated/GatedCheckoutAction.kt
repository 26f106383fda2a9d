/*
 * Lists the user actions that the gated checkout view model emits through setAction.
 */
package com.velrano.reefmobile.presentation.checkout.gated

enum class GatedCheckoutAction {
    CLICK_FEES,
    CLICK_TAXES,
    CLICK_PAY_AND_EXIT,
    CLICK_HELP,
    CLICK_EXPAND_DETAILS
}
