/*
 * Defines one action code, for a failed merchandise request.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated

enum class ActionCode {
    MERCHANDISE_REQUEST_FAILURE
}
