/*
 * Statuses that a pre-authorization request reports to the screens observing it.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode

enum class PreAuthActions {
    PRE_AUTH_LOADING,
    PRE_AUTH_SUCCESS,
    PRE_AUTH_FAILURE,
    TRANSACTION_APPROVED
}
