/*
 * Defines three fixed action codes, compared by constant identity, carrying no data.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated

enum class BottomActionCode {
    CLICK_LOT_SUMMARY,
    LAUNCH_DIRECTIONS,
    OPEN_WITH_BT
}
