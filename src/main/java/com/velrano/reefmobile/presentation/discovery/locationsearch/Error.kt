/*
 * A LocationSearchViewState variant holding only an error message string.
 */
package com.velrano.reefmobile.presentation.discovery.locationsearch

class Error<T>(val errorMessage: String) : LocationSearchViewState<T>()
