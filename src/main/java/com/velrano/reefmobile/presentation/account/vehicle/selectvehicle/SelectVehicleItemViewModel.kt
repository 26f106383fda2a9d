/*
 * Binds one vehicle row by handing the click listener and the vehicle to ListItemViewModel, with
 * the listener passed first.
 */
package com.velrano.reefmobile.presentation.account.vehicle.selectvehicle

import app.events.ListItemViewModel
import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation

class SelectVehicleItemViewModel(vehicle: VehiclePresentation, listener: (vehicle: VehiclePresentation) -> Unit) : ListItemViewModel<VehiclePresentation>(listener, vehicle)
