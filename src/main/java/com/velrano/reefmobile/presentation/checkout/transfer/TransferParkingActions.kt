/*
 * Lists the actions that the transfer parking screen can emit.
 */
package com.velrano.reefmobile.presentation.checkout.transfer

enum class TransferParkingActions {
    ADD_PAYMENT, EDIT_PAYMENT, SWITCH_TO_APP, CANCEL, ON_ADD_USER_TO_SESSION_FAIL
}
