/*
 * Wraps one vehicle as a list item and routes the row's default, remove and update clicks to the
 * three callbacks the adapter supplies.
 */
package com.velrano.reefmobile.presentation.myvehicles

import app.events.ListItemViewModel
import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation

class MyVehicleItemViewModel(
    private val vehiclePresentation: VehiclePresentation,
    val listener: (VehiclePresentation) -> Unit,
    val removeListener: (VehiclePresentation) -> Unit,
    val updateListener: (VehiclePresentation) -> Unit
) : ListItemViewModel<VehiclePresentation>(listener, vehiclePresentation) {

    fun onDefaultClick() {
        // Tapping the vehicle that is already the default does nothing, so listener fires only for
        // non-default vehicles.
        if (!vehiclePresentation.isDefault) {
            listener.invoke(vehiclePresentation)
        }
    }

    fun onRemoveClick() {
        removeListener.invoke(vehiclePresentation)
    }

    fun onUpdateClick() {
        updateListener.invoke(vehiclePresentation)
    }
}
