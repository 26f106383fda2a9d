/*
 * Defines one action code, for a click on a close control.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated

enum class AddCcActionCode {
    CLOSE_CLICK
}
