package com.velrano.reefmobile.presentation.map.util

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import parking.LocationStateInfo

/**
 * Whether the device's location is switched on. No settings dialog is offered from here, so
 * location that is off cannot be resolved.
 */
fun checkLocationSettings(context: Context): LocationStateInfo {
    val manager = context.getSystemService(LocationManager::class.java)
    val enabled = manager != null && LocationManagerCompat.isLocationEnabled(manager)
    return LocationStateInfo(isEnabled = enabled, canResolve = false)
}
