/*
 * A successful location search view state carrying a non-null result.
 */
package com.velrano.reefmobile.presentation.discovery.locationsearch

internal class Success<T : Any>(val data: T) : LocationSearchViewState<T>()
