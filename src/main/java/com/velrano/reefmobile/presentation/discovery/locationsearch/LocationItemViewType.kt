/*
 * Kinds of location row, from which LocationSearchAdapter picks each row's layout.
 */
package com.velrano.reefmobile.presentation.discovery.locationsearch

enum class LocationItemViewType {
    PREDICTIVE_SEARCH,
    NEAR_BY,
    RECENT,
    PLACES
}
