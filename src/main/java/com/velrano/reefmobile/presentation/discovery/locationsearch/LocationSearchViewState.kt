/*
 * A sealed base type, covariant in T, with no members of its own.
 */
package com.velrano.reefmobile.presentation.discovery.locationsearch

sealed class LocationSearchViewState<out T> {

}
