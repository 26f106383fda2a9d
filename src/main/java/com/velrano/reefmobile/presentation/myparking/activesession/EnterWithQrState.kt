/*
 * States recording whether QR entry was checked and, if so, its outcome.
 */
package com.velrano.reefmobile.presentation.myparking.activesession

enum class EnterWithQrState {
    NOT_EVALUATED,
    DID_ENTER_WITH_QR,
    DID_NOT_ENTER_WITH_QR,
    DEFAULT_QR_IF_NULL
}
