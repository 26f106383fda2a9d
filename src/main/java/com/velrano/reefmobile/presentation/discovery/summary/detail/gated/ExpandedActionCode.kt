/*
 * Defines two fixed action codes, compared by constant identity, carrying no data.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated

enum class ExpandedActionCode {
    LAUNCH_DIRECTIONS,
    MERCHANDISE_REQUEST_FAILURE
}
