/*
 * Lists the actions the card confirmation view model sends through setAction.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail

enum class BluetoothCardActions {
    BACK_ARROW,
    EDIT,
    GO_BACK,
    OPEN_GATE
}
