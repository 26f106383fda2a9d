/*
 * Turns the two button clicks into action codes through setAction. The fragment observes those
 * codes to run analytics and navigation.
 */
package com.velrano.reefmobile.presentation.permission

import com.velrano.reefmobile.presentation.base.BaseViewModel

class LocationPermissionViewModel : BaseViewModel<LocationPermissionViewModel.LocationPermissionActionCode>() {
    fun notNowClicked() = setAction(LocationPermissionActionCode.NOT_NOW)

    fun turnOnClicked() = setAction(LocationPermissionActionCode.TURN_ON)

    enum class LocationPermissionActionCode {
        TURN_ON,
        NOT_NOW,
    }
}
