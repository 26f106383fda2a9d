/*
 * The search input states are adapter setup with a string, summary adapter setup, or cleared.
 */
package com.velrano.reefmobile.presentation.discovery.locationsearch

sealed class SearchInputState {
    class SetupAdapter(val data: String) : SearchInputState()
    object SetupSummaryAdapter : SearchInputState()
    object Cleared : SearchInputState()
}
